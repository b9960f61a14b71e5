/*
 * Holds one page of records plus paging numbers; through the out projection, records accept
 * CommonItemDataV2 wrapping any NCCommonItemBean subtype.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class UserCommentVo(
    val current: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: List<CommonItemDataV2<out NCCommonItemBean>> = listOf(),
)
