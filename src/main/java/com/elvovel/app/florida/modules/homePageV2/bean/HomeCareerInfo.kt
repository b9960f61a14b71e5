/*
 * Holds one page of home career items together with its paging counters.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.florida.common.bean.NCCommonItemBean

/**
 * Records defaults to null rather than an empty list, so readers must handle null. The counters
 * default to zero.
 */
data class HomeCareerInfo(
    val records: List<CommonItemDataV2<out NCCommonItemBean>>? = null,
    val total: Int = 0,
    val totalPage: Int = 0,
    val current: Int = 0,
    val size: Int = 0
)
