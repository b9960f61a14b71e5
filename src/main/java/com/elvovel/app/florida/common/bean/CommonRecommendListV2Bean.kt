package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import unnamed.PageResult

/**
 * The answer of the home recommendation feed: the page of mixed content items.
 */
data class CommonRecommendListV2Bean(
    val data: PageResult<CommonItemDataV2<*>>? = null,
)
