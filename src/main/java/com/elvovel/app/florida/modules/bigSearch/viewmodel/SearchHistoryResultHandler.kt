/*
 * On success, publishes the returned list (empty if absent) to the view model and caches it; on
 * failure, publishes an empty list.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun handleSearchHistory(result: KcHttpResponse<List<String>>, model: BigSearchRecommendViewModel) {
    if (result.isSuccess()) {
        val data = result.success?.data.orEmpty().toMutableList()
        model.searchHistoryLiveData.value = data
        model.apply {
            cacheSearchHistory(data)
        }
    } else {
        model.searchHistoryLiveData.value = mutableListOf()
    }
}
