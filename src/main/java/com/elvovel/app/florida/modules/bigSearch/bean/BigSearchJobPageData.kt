/*
 * Holds one page of job search results together with paging totals.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class BigSearchJobPageData(
    val currentPage: Int = 0,
    var datas: List<CommonItemDataV2<*>> = mutableListOf(),
    val totalCount: Int = 0,
    val totalPage: Int = 0,
): Parcelable{
    /**
     * For example, currentPage 2 and totalPage 3 gives true, equal values give false, and the
     * all-zero defaults give false.
     */
    fun hasMore(): Boolean = currentPage < totalPage
}
