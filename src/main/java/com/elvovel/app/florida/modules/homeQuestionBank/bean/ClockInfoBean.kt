/*
 * Holds a user's clock-in summary, including the honor list and an info-complete flag. Every field
 * has a default, so both classes can be built with no arguments.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class ClockInfoBean(
    val clockInfo: ClockInfo = ClockInfo(),
    val firstHonorList: List<String> = listOf(),
    val isCompleteInfo: Boolean = false,
) {
    /**
     * Counts default to 0 and the today flag to false.
     */
    data class ClockInfo(
        val clockDay: Int = 0,// 打卡天数
        val clockToday: Boolean = false,// 今日是否打卡
        val doneQuestionCount: Int = 0,// 做题数量
        val rightQuestionCount: Int = 0,// 正确题目数量
        val honorRank: Int = 0,// 打卡排名
        val honorValue: Int = 0,// 打卡赞
        val submissionCount: Int = 0,// 提交数量
        val vodCount: Int = 0// 观看视频数量
    )
}
