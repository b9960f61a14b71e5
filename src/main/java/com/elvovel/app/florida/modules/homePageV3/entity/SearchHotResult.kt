/*
 * A Serializable entry with an ad flag, a hot value, query text, a rank and an optional open map
 * of extra values that defaults to null.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import java.io.Serializable

data class SearchHotResult(
    val ad: Boolean = false,
    val hotValue: Int = 0,
    val query: String = "",
    val rank: Int = 0,
    val extraInfo: Map<String?, Any?>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
