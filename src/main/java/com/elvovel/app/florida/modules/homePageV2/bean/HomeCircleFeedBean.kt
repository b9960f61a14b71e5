/*
 * Holds one page of circle feed items with paging counters; every field has a default, so an empty
 * bean means page one of one.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemData

data class HomeCircleFeedBean(
    val data: List<CommonItemData> = listOf(),
    val curPage: Int = 1,
    val totalPage: Int = 1,
    val lastTimeRead: Long = 0,
    val lastTimestamp: Long? = null
)
