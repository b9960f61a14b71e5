/*
 * Holds one page of home recommendation results: the item list plus paging counters, each
 * defaulting to zero or an empty list.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import java.util.ArrayList

data class HomeRecommendResult(
    val currentPage: Int = 0,
    val data: List<CommonItemDataV2<out NCCommonItemBean>> = ArrayList(),
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0
)
