/*
 * Pushes a hot-query result into searchHotQueryListLiveData.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HotQueryList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal fun HomeV2ViewModel.updateHotQueryList(httpResponse: KcHttpResponse<HotQueryList>) {
    httpResponse.success?.data?.also {
        searchHotQueryListLiveData.value = it
    }
    // Checked after success, so an error wins if both are set; with neither set, the value stays
    // as it was.
    httpResponse.error?.also {
        searchHotQueryListLiveData.value = null
        ToastUtils.showToast(it.errorMessage.toString())
    }
}
