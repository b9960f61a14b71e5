/*
 * Wraps a nullable list of related-search items so it can be used as a feed item bean.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class BigSearchRelatedListEntity (
    val relateSearchList: List<BigSearchRelatedSearchItem>? = null
) : NCExtraCommonItemBean()
