/*
 * Loads the user's profile background data and saves a new background choice, each on an IO
 * coroutine tied to the view model's lifetime. Each result moves to the main thread before it is
 * assigned to LiveData. The two calls share no state and may run in any order.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.modules.userPage.entity.UserBackgroundVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserBackgroundViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Left unchanged when loading fails, so observers keep the previous list.
     */
    val userBackVo: MutableLiveData<UserBackgroundVo> = MutableLiveData()
    val updateSuccess: MutableLiveData<String?> = MutableLiveData() // null表示失败

    fun loadBgImage() {
        viewModelScope.launch(Dispatchers.IO) {
            val kcHttpResponse = KcHttpRequest()
                .path("/api/sparta/user/profile/bg-img")
                .setIsMainV2(true)
                .executeAsObject<UserBackgroundVo>()
            // Assigning LiveData.value must happen on the main thread, so the network result is
            // handed over here.
            withContext(Dispatchers.Main) {
                if (kcHttpResponse.isSuccess()) {
                    // This can be null if a successful response carries no data.
                    userBackVo.value = kcHttpResponse.success?.data
                }else {
                    ToastUtils.showToast("背景列表获取失败")
                }
            }
        }
    }

    fun updateBgImage(imgUrl: String,pcImgUrl:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val kcHttpResponse = KcHttpRequest()
                .path("/api/sparta/user/update-bg-img")
                .setIsMainV2(true)
                .params(hashMapOf(
                    "imgUrl" to imgUrl,
                    "pcImgUrl" to pcImgUrl
                ))
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .executeAsObject<Any>()
            withContext(Dispatchers.Main) {
                if (kcHttpResponse.isSuccess()) {
                    // Only imgUrl is echoed back, so observers cannot tell which pcImgUrl was
                    // saved.
                    updateSuccess.value = imgUrl
                }else {
                    updateSuccess.value = null
                }
            }
        }
    }
}
