/*
 * Asks the server to set a default nickname when the user skips, then signals through LiveData
 * that the request returned.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

class NicknameFragmentViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * This is only ever set to true, so observers learn that the call finished, not whether it
     * succeeded.
     */
    val randomNicknameLivaData = MutableLiveData<Boolean>()

    /**
     * 跳过时，调用生成随机昵称
     */
    fun randomNicknameWhenSkip() {
        launch {
            val paramMaps = hashMapOf("skipCheckTime" to "true")
            // The response string is discarded.
            KcHttpRequest().path("/api/sparta/user/basic/set-default-nickname").params(paramMaps)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .domain(KcHttpRequest.Companion.DomainEnum.MAINV2).executeAsString()
            // LiveData.value may only be set on the main thread, so this block switches there
            // first.
            withMain {
                randomNicknameLivaData.value = true
            }
        }
    }

}
