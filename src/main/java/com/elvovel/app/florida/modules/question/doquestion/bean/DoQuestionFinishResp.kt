package com.elvovel.app.florida.modules.question.doquestion.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @title 答题完成
 */

@Parcelize
data class DoQuestionFinishResp(
    val router: String? = null,
) : Parcelable
