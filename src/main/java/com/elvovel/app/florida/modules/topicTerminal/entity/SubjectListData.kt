/*
 * Holds one page of feed records with paging counters, defaulting to page 1 with size 10.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class SubjectListData(
    val current: Int = 1,
    val size: Int = 10,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: ArrayList<CommonItemDataV2<out NCCommonItemBean>>? = arrayListOf()
) {
    /**
     * Starts empty and is not filled from records inside this class.
     */
    val ncCommonItemList = arrayListOf<NCCommonItemBean>()
}
