/*
 * Serializable hot-search entry with a default for every field, where both extraInfo and its map
 * values may be null.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import java.io.Serializable

data class SearchHotResult(
    val ad: Boolean = false,
    val hotValue: Int = 0,
    val query: String = "",
    val rank: Int = 0,
    val extraInfo: Map<String, Any?>? = null,
): Serializable
