/*
 * Publishes a parsed hot-query-info response, whether success or error, straight to the view
 * model's LiveData. Because it sets value directly, update must be called on the main thread.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotQueryInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal class HotQueryInfoUpdate(
    private val viewModel: BigSearchRecommendViewModel,
    private val result: KcHttpResponse<SearchHotQueryInfo>
) {
    fun update() {
        viewModel.searchHotQueryInfoLiveData.value = result
    }
}
