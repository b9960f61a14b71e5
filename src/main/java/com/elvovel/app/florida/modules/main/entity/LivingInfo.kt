/*
 * Holds live-stream listing data: a login flag plus a list of live entries. Each entry carries
 * company, cover, schedule, subscription and sharing details, and one nested stream description
 * with its playback addresses. Every property is nullable and defaults to null, so named arguments
 * can build an instance from any subset of fields.
 */
package com.elvovel.app.florida.modules.main.entity

/**
 * LivingInfo() with no arguments leaves top null, so callers must handle null apart from an empty
 * list.
 */
data class LivingInfo(
        val isLogin: Boolean? = null,
        val top: List<LiveInfo>? = null
) {
    /**
     * Equality and copy cover all 21 properties, so entries sharing a liveId but differing in
     * subscribeCount are unequal.
     */
    data class LiveInfo(
            val canSubscribe: Boolean? = null,
            val companyId: Int? = null,
            val companyLogo: String? = null,
            val companyName: String? = null,
            val coverShowType: String? = null,
            val coverUrl: String? = null,
            val hasPrize: Boolean? = null,
            val hasSubscribe: Boolean? = null,
            val hotValue: Int? = null,
            val liveId: Int? = null,
            val liveStartTime: Long? = null,
            val liveStatus: Int? = null,
            val liveStreamInfo: LiveStreamInfo? = null,
            val livingDesc: String? = null,
            val name: String? = null,
            val noticeAhead: Int? = null,
            val phoneViewUrl: String? = null,
            val previewDesc: String? = null,
            val shareUrl: String? = null,
            val subscribeCount: Int? = null,
            val terminalPageUrl: String? = null
    ) {
        /**
         * Holds FLV, HLS and RTMP addresses side by side, and isDefault is an Int rather than a
         * Boolean.
         */
        data class LiveStreamInfo(
            val bufferLength: Int? = null,
            val clarity: Int? = null,
            val flvUrl: String? = null,
            val hlsUrl: String? = null,
            val isDefault: Int? = null,
            val maxBufferLength: Int? = null,
            val name: String? = null,
            val rotation: Int? = null,
            val rtmpUrl: String? = null
        )
    }
}
