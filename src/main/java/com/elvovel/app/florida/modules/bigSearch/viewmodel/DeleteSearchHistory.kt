/*
 * Sends a search-history delete request built from a default SearchHistoryDeleteRequestBean.
 * Nothing is returned to the caller.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHistoryDeleteRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

internal fun deleteSearchHistory() {
    // The result of executeAsString is not read here.
    KcHttpRequest(SearchHistoryDeleteRequestBean()).executeAsString()
}
