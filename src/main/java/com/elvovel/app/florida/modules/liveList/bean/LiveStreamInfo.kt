/*
 * Holds a live stream's FLV, HLS and RTMP URLs with buffer and rotation values; only name is
 * nullable.
 */
package com.elvovel.app.florida.modules.liveList.bean

data class LiveStreamInfo(
    val bufferLength: Int = 0,
    val flvUrl: String = "",
    val hlsUrl: String = "",
    val maxBufferLength: Int = 0,
    val name: String? = "",
    val rotation: Int = 0,
    val rtmpUrl: String = ""
)
