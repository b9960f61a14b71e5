/*
 * Plain data for one hot search query, with its heat value and up and ad flags.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class HotQuery(
    val up: Boolean = false,
    val hotValue: Int = 0,
    val isAd: Boolean = false,
    val query: String = ""
)
