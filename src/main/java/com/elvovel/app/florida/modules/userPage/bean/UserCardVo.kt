/*
 * Groups a user's counts of collected items, tests and wrong answers with today's clock-in status
 * and an activity URL.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserCardVo(
    val collectLongContentCount: Int = 0,
    val collectQuestionCount: Int = 0,
    val testCount: Int = 0,
    val userClockTodayInfo: UserClockTodayInfo = UserClockTodayInfo(),
    val wrongCount: Int = 0,
    val activityUrl: String = ""
) {
    /**
     * Nested defaults mean a bare UserCardVo() still carries a complete, non-null clock-in tree.
     */
    data class UserClockTodayInfo(
        val clockDays: Int = 0,
        val dailyClockCircle: DailyClockCircle = DailyClockCircle(),
        val todayClocked: Boolean = false
    ) {
        data class DailyClockCircle(
            val id: Int = 0,
            val name: String = ""
        )
    }
}
