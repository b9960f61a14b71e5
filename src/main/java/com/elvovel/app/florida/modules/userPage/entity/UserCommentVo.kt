/*
 * Holds one page of a user's comments: paging counters and that page's feed records.
 */
package com.elvovel.app.florida.modules.userPage.entity

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * The out-projection lets records hold items with any NCCommonItemBean subtype; counters default
 * to zero.
 */
data class UserCommentVo (
    val current: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: List<CommonItemDataV2<out NCCommonItemBean>> = emptyList()
)
