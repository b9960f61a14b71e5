/*
 * Holds a title, icon and jump URL, all empty by default, and is serializable with a fixed version
 * id.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import java.io.Serializable

/**
 * description : 金刚资源
 */
data class KingkongInfo(
    val title: String = "",
    val icon: String = "",
    val jumpUrl: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
