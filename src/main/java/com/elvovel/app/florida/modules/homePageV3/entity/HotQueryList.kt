/*
 * Wraps a list of SearchHotResult entries, empty unless one is supplied.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

data class HotQueryList(
    val hotQuery: List<SearchHotResult> = arrayListOf()
)
