package com.elvovel.app.ncquestionbank.intelligent.settings.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A question of the user's banned / answered list: its id and title.
 */
@Parcelize
data class QuestionParam(
    val id: String? = null,
    val title: String? = null
) : Parcelable
