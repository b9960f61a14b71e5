/*
 * Moves replenish-ad results into the view model's LiveData, exposing only the payload's result
 * field.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchReplenishAdsResp
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal class ReplenishAdsUpdate(
    private val result: KcHttpResponse<SearchReplenishAdsResp>,
    private val viewModel: BigSearchRecommendViewModel
) {
    fun update() {
        // A success with null data leaves the previous list in place.
        result.success?.data?.let {
            viewModel.replenishAdsListLiveData.value = it.result
        }
        // On error the list is cleared to null with no toast, unlike the hot-query list.
        result.error?.let {
            viewModel.replenishAdsListLiveData.value = null
        }
    }
}
