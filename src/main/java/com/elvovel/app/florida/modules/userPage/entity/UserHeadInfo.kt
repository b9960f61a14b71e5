/*
 * Groups the data for a user page header: nested home, statistics and live values that default to
 * empty instances, plus mutable pinning, credit and privacy settings read through a lookup by
 * privacy type key.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserHeadInfo(
    val userHomeInfo: UserHomeInfo = UserHomeInfo(),
    val userStatistic: UserStatistic = UserStatistic(),
    val userLiveInfoVO: UserLiveInfoVO = UserLiveInfoVO(),
    var isOpenPinned: Boolean = false,
    var maxPinnedCount: Int = 0,
    var creditLeval: Int = 0,
    var privacySetting: Map<String, Boolean>? = null, // true-打开隐私 false-关闭隐私
) {
    // 未配置的隐私项按关闭处理
    fun isPrivacySettingOpen(type: UserAccountPrivacy): Boolean {
        // Looks up by type.type; a null map or an absent key both give false.
        return privacySetting?.get(type.type) ?: false
    }


    data class UserStatistic(
        val likeCount: Int = 0, // 点赞数
        val followCount: Int = 0, // 关注数
        val fansCount: Int = 0, // 粉丝数
        val visitorCount: Int = 0, // 访客数
        val blackCount: Int = 0, // 黑名单人数
        val shieldCount: Int = 0, // 屏蔽人数
        val pubLongContentCount: Int = 0, // 发布的动态文章数
        val pubMomentCount: Int = 0, // 发布的动态数
        val collectCount: Int = 0, //收藏数
    )
}
