/*
 * Holds one live broadcast's company, cover, status, timing and stream details; every property has
 * a default, so a no-argument call builds a complete object.
 */
package com.elvovel.app.florida.modules.liveList.bean

/**
 * Only coverShowType and coverUrl are var, so only these two can change after construction.
 */
data class LiveTopEntity(
    val companyId: Int = 0,
    val companyLogo: String = "",
    val companyName: String = "",
    var coverShowType: Int = 0,
    var coverUrl: String = "",
    val hasPrize: Boolean = false,
    val hasSubscribe: Boolean = false,
    val hotValue: Double = 0.0,
    val liveId: Int = 0,
    val liveStartTime: Long = 0,
    val name: String = "",
    val phoneViewUrl: String = "",
    val shareUrl: String = "",
    val liveStatus: Int = 0,
    val terminalPageUrl: String = "",
    val noticeAhead: Int = 10,
    val liveStreamInfo: LiveStreamInfo = LiveStreamInfo()
)
