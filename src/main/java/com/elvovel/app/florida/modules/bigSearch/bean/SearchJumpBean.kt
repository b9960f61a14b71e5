/*
 * Holds an optional tab, keyword and URL, each nullable and null by default, so any combination
 * may be missing.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchJumpBean(
    val jumpTab: String? = null,
    val keyWord: String? = null,
    val url: String? = null
)
