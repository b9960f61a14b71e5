/*
 * One page of experience records with paging counters, defaulting to page 1, size 10 and no
 * results.
 */
package com.elvovel.app.florida.modules.company.experience.entity

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

class ExperienceInfo(
    val current: Int = 1,
    val size: Int = 10,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: ArrayList<CommonItemDataV2<*>> = arrayListOf(),
) {
    /**
     * The constructor does not set this, so each instance starts with an empty list.
     */
    val ncCommonItemList: ArrayList<NCCommonItemBean> = arrayListOf()
}
