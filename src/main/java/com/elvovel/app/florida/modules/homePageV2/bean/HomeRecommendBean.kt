/*
 * Holds one page of recommended items with its paging numbers; every field defaults to zero or an
 * empty list.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemData

data class HomeRecommendBean(
    val currentPage: Int = 0,
    val data: List<CommonItemData> = ArrayList(),
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0
)
