/*
 * Feed page payload: records default to an empty list, and attentionLastTimestamp stays null
 * unless set.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class HomeV3FeedInfo(
    val records: List<CommonItemDataV2<out NCCommonItemBean>> = emptyList(),
    val attentionLastTimestamp: Long? = null, // 关注tab的最后时间戳
)
