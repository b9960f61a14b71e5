/*
 * Applies a hot-query-list response to the view model: the data on success, or null plus a toast
 * on error.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.homePageV3.entity.HotQueryList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal class HotQueryListUpdate(
    private val result: KcHttpResponse<HotQueryList>,
    private val viewModel: BigSearchRecommendViewModel
) {
    fun update() {
        // A success whose data is null leaves the LiveData unchanged.
        result.success?.data?.let {
            viewModel.searchHotQueryListLiveData.value = it
        }
        // This branch is checked separately, so a response carrying both success data and an error
        // ends with null. The toast reads "null" if errorMessage is null.
        result.error?.let {
            viewModel.searchHotQueryListLiveData.value = null
            ToastUtils.showToast("${it.errorMessage}")
        }
    }
}
