/*
 * Wraps a search card's raw records, an optional header and footer, and a search keyword, exposing
 * the keyword through ISearchWrapper. Reading dataList converts the records into display items
 * using the keyword current at that moment and caches the result, so the keyword should be set
 * before the first read.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchViewModel
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.ISearchWrapper
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class CardBox(
    val records: List<CommonItemDataV2<out NCCommonItemBean>>? = null,
    val header: CardPartBean? = null,
    val footer: CardPartBean? = null,
    private var keyword: String? = null
): NCExtraCommonItemBean(), ISearchWrapper {
    override fun getKeyword(): String? = keyword
    override fun setKeyword(keyword: String?) { this.keyword = keyword }
    // Built from records on first read while no list has been set
    var dataList: List<NCCommonItemBean>? = null
        get() {
            // A null or empty conversion result is not kept as final, so each later read tries the
            // conversion again.
            if (field.isNullOrEmpty() && records.isNotNullAndNotEmpty()) {
                field = BigSearchViewModel.getNCCommonItemDataListV2(
                    records,
                    keyword
                )
            }
            return field
        }
}
