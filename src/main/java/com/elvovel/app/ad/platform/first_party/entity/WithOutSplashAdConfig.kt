package com.elvovel.app.ad.platform.first_party.entity

/**
 * 开屏广告配置对象
 */
data class WithOutSplashAdConfig(
    val flag: Boolean?,
    val killInterval: Long?,
    val maxAdCount: Int?,
    val maximumWaitTime: Long?,
    val switchInterval: Long?,
    val showBottomNCLogo: Boolean? = false,
)
