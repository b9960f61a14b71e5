/*
 * Saves the major's name and id in one form POST and reports only whether the call succeeded.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserInfoViewModel.updateMajorRequest(major: String, majorId: String) {
    val request = KcHttpRequest()
            .path("/profile/update/schoolMajor")
            .type(KcHttpRequest.Companion.RequestType.POST_FORM)
            .params(hashMapOf("schoolMajor" to major, "schoolMajorId" to majorId))
    val result = request.executeAsObject<Any>()

    withContext(Dispatchers.Main) {
        // A failed request sets false here. The error itself is not passed on, so observers see
        // just true or false.
        majorUpdateSuccessLiveData.value = result.isSuccess
    }
}
