/*
 * Wraps attention feed records of varied item types with a nullable last timestamp; both default
 * to empty or null.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class HomeV2FeedInfo(
    val records: List<CommonItemDataV2<out NCCommonItemBean>> = emptyList(),
    val attentionLastTimestamp: Long? = null
)
