/*
 * Copies a response's interest info into userInterestInfoLiveData; if any level of that chain is
 * null, the old value stays.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.UserInterestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun UserInfoViewModel.applyUserInterestInfo(result: KcHttpResponse<UserInterestBean>) {
    result.success?.data?.info?.let {
        userInterestInfoLiveData.value = it
    }
}
