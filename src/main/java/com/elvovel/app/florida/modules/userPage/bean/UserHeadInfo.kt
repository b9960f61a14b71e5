/*
 * Groups a user's home-page info with a nested set of counts. Both parts default to new instances,
 * so neither starts null.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserHeadInfo(
    /**
     * 用户首页信息
     */
    val userHomeInfo: UserHomeInfo = UserHomeInfo(),
    /**
     * 关注、黑名单等信息统计
     */
    val userStatistic: UserStatistic = UserStatistic()
) {
    /**
     * Every count defaults to zero when no value is supplied.
     */
    data class UserStatistic(
        val likeCount: Int = 0,
        val followCount: Int = 0,
        val fansCount: Int = 0,
        val visitorCount: Int = 0,
        val blackCount: Int = 0,
        val shieldCount: Int = 0,
        val pubLongContentCount: Int = 0,
        val pubMomentCount: Int = 0,
    )
}
