/*
 * Wraps the list of hot search queries, which is empty by default.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

data class HotQueryList(
    val hotQuery: List<SearchHotResult> = arrayListOf()
)
