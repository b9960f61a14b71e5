/*
 * Pushes a guide-card response into the model's `displayGuideCardLiveData`. Success sets the card
 * data, while an error clears it to null and shows the error message as a toast.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.UserCompleteGuideInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

class UserInfoCompleteGuideCardUpdate(
    private val result: KcHttpResponse<UserCompleteGuideInfo>,
    private val model: HomeV2ViewModel
) {
    fun update() {
        result.success?.let {
            model.displayGuideCardLiveData.value = it.data
        }
        // The error check runs after the success check, so if both are present the final value is
        // null.
        result.error?.let {
            model.displayGuideCardLiveData.value = null
            ToastUtils.showToast(it.errorMessage.toString())
        }
    }
}
