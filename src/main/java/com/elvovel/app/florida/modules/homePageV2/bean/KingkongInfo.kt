package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable

/**
 * @description 金刚区信息
 */
data class KingkongInfo(
    val title: String = "",
    val icon: String = "",
    val jumpUrl: String = "",
): Serializable
