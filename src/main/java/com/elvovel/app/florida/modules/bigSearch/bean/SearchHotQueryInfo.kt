/*
 * Wraps one list of HotQuery entries and defaults to an empty list when no value is passed.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchHotQueryInfo(
    val hotQueries: List<HotQuery> = emptyList()
)
