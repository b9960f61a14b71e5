/*
 * Paged list response holding records, with page counters that default to a single page of 20.
 */
package com.elvovel.app.florida.modules.mianjing.bean

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class MianjingListData(
    val records: List<CommonItemDataV2<out NCCommonItemBean>>? = null,
    val total: Int = 1,
    val totalPage: Int = 1,
    val current: Int = 1,
    val size: Int = 20,
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy. It starts empty
     * on each instance.
     */
    val ncCommonItemList = ArrayList<NCCommonItemBean>()
}
