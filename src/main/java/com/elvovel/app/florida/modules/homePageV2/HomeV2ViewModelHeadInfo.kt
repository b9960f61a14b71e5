/*
 * Applies a head-info result to homeHeadInfo: success stores its possibly null data, while failure
 * clears it and toasts the error message, shown as "null" when absent.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal fun HomeV2ViewModel.updateHeadInfo(response: KcHttpResponse<HomeHeadInfo>) {
    if (response.isSuccess) {
        homeHeadInfo.value = response.success?.data
    } else {
        homeHeadInfo.value = null
        ToastUtils.showToast(response.error?.errorMessage.toString(), 0)
    }
}
