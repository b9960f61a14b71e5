/*
 * Applies a WorkTypeBean response to the view model: success publishes its data to
 * workTypeLiveData, failure shows an error toast.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.WorkTypeBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal fun UserCompletionV2ViewModel.handleJudgeGraduated(
    response: KcHttpResponse<WorkTypeBean>
) {
    if (response.isSuccess) {
        workTypeLiveData.value = response.success?.data
    } else {
        ToastUtils.showToast("修改信息失败")
    }

    // Reset on both branches, so the flag never stays set once a response has been handled.
    isNextStepLoading = false
}
