package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcelable
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import kotlinx.parcelize.Parcelize

/**
 * 试卷练习
 */
@Parcelize
data class PaperPracticeInfo(
    val createTime: Long = System.currentTimeMillis(),
    val doneStatus: Int = PracticeHistoryConstants.PracticeStatus.COMPLETED.status,
    val testId: String? = null,
    val updateTime: Long = System.currentTimeMillis(),
    // 记录终端
    val terminalType: String? = null,
) : Parcelable
