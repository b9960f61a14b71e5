package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.florida.common.bean.NCCommonItemBean

/**
 * attentionLastTimestamp is nullable, so a missing value stays null rather than becoming zero.
 */
data class HomeV2FeedInfo(
    val records: List<CommonItemDataV2<out NCCommonItemBean>> = emptyList(),
    val attentionLastTimestamp: Long? = null
)
