/*
 * Plain holder whose fields are all non-null and default to zero or an empty string.
 */
package com.elvovel.app.florida.modules.mianjing.bean

data class BaodianItemInfo (
    val chpCount: Int = 0,
    val iconUrl: String = "",
    val newIconUrl: String = "",
    val id: Long = 0,
    val title: String = "",
    val watchCount: Int = 0,
    val totalNum: Int = 0
)
