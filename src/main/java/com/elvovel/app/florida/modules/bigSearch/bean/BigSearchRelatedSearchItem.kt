/*
 * A single related-search suggestion with a nullable name, typed as a feed item bean.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class BigSearchRelatedSearchItem(
    val name: String? = null
) : NCExtraCommonItemBean()
