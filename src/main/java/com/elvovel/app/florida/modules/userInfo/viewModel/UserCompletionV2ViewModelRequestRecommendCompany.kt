/*
 * On success stores the response's RecommendCompanyBean data in recommendCompanyData, which may be
 * null; on failure shows an error toast and leaves the previous value unchanged.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.RecommendCompanyBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal fun UserCompletionV2ViewModel.handleRequestRecommendCompany(
    response: KcHttpResponse<RecommendCompanyBean>
) {
    if (response.isSuccess) {
        recommendCompanyData.value = response.success?.data
    } else {
        ToastUtils.showToast("获取兴趣选择失败")
    }
}
