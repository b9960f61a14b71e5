package com.elvovel.app.florida.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ## 投票统计信息
 */
@Parcelize
data class VoteStatisticsInfo(
    /** 选项的投票数量 */
    val count: Int? = 0,
    /** 选项id */
    val optionId: Int? = 0,
    /** 选项占比 */
    val percent: String? = ""
) : Parcelable
