package com.elvovel.app.florida.modules.jobV2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DialogUtil
import unnamed.UserInfoManager

class JobV2ViewModel : ViewModel() {

    /**
     * 同步期望工作地点
     */
    fun syncWantJobCity(city: String, userid: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest().path("/profile/update-career-info")
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .params(hashMapOf<String, String?>("workWantPlace" to city).also {
                        it["uid"] = userid.toString()
                    })
                    .executeAsString()

            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    // The progress dialog is closed only on success; a failed request leaves it
                    // open.
                    DialogUtil.closeProgressDialog()
                }
            }
        }
    }

    /**
     * 更新期望职位
     */
    fun updateCareerJob(uid: String, list: List<String>, successCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest().path("/profile/update-career-info")
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .params(hashMapOf(
                            "uid" to uid,
                            "careerJob" to getCareerJobString(list)
                    ))
                    .executeAsString()

            // UI work after the request runs on the main thread; the request itself ran on IO.
            withContext(Dispatchers.Main) {
                // Here the dialog is closed whatever the result, unlike in syncWantJobCity.
                DialogUtil.closeProgressDialog()
                if (result.isSuccess()) {
                    // The flag is set after user info has been re-synced, and the callback fires
                    // right away without waiting for that sync.
                    UserInfoManager.syncUserInfo {
                        setSyncedAfterUpdateCareerJob(true)
                    }
                    successCallback.invoke()
                }
            }
        }
    }

}
