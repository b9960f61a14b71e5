/*
 * Models a paged list of CommonItemDataV2 records over any NCCommonItemBean subtype, with zero or
 * empty defaults.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.florida.common.bean.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class UserPublishContentVo(
    val current: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: List<CommonItemDataV2<out NCCommonItemBean>> = listOf()
) {
    /**
     * Pairs a type code with nullable content and item data; only feed is var, so it can be
     * replaced after construction.
     */
    data class ContentVoData(
        val rc_type: Int = 0,
        val contentComponent: ContentVo?,
        var feed: Feed?,
        val data: CommonItemDataV2<out NCCommonItemBean>? = null
    )
}
