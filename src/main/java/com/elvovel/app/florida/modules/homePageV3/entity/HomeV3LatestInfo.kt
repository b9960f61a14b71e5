/*
 * Holds latest-feed items; data defaults to an empty mutable list.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.nc_core.entity.feed.common.CommonItemData

data class HomeV3LatestInfo(
    val data: List<CommonItemData> = mutableListOf()
)
