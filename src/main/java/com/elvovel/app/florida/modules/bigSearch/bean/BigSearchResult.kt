/*
 * Holds one page of search results, with page counters that default to 1 and optional
 * related-search suggestions.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class BigSearchResult(
    val type: String? = null,
    val dataOrigin: List<CommonItemDataV2<out NCCommonItemBean>>? = null,
    val data: List<NCCommonItemBean>? = null,
    val totalPage: Int = 1,
    val currentPage: Int = 1,
    val relateSearch: BigSearchRelatedListEntity? = null
) {
    /**
     * Returns true when either list is null or empty, so a result with entries in dataOrigin but
     * none in data still counts as empty.
     */
    fun isEmptyResult(): Boolean {
        return dataOrigin.isNullOrEmpty() || data.isNullOrEmpty()
    }
}
