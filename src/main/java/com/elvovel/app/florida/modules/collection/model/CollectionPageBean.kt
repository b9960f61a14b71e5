/*
 * Holds one page of collection records plus its paging numbers.
 */
package com.elvovel.app.florida.modules.collection.model

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class CollectionPageBean(val records: ArrayList<CommonItemDataV2<out NCCommonItemBean>> = arrayListOf(), val size: Int = 0, val totalPage: Int = 0, val current: Int = 0, val total: Int = 0){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts empty.
     */
    val ncCommonItemList = arrayListOf<NCCommonItemBean>()
}
