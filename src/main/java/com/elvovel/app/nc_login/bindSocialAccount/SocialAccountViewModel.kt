/*
 * Binds, unbinds and fetches linked social accounts through SocialAccountApi, publishing outcomes
 * to LiveData for an observing screen. Each method builds a request with launchApi, attaches
 * success and fail handlers, then starts it with launch. Bind and unbind results carry the account
 * type, so one observer can tell which account changed.
 */
package com.elvovel.app.nc_login.bindSocialAccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState

class SocialAccountViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Holds (true, type) on success or (false, type) on failure, where type echoes the argument.
     */
    val bindAccountSuccessLiveData: MutableLiveData<Pair<Boolean,Int>> = MutableLiveData()
    val unbindAccountSuccessLiveData: MutableLiveData<Pair<Boolean,Int>> = MutableLiveData()
    val bindMsgLiveData: MutableLiveData<String> = MutableLiveData()

    fun bindAccount(accessToken: String, openId: String, type: Int) {
        launchApi {
            SocialAccountApi.service().bindAccount(accessToken, openId, type.toString())
        }.success {
            bindAccountSuccessLiveData.value = Pair(true,type)
        }.fail {
            bindAccountSuccessLiveData.value = Pair(false,type)
            // If the error is null or has no message, a fixed fallback text is shown.
            Toaster.showToast(it?.message ?: "服务器异常")
        }.launch()
    }

    fun getBindAccountMsg() {
        launchApi {
            SocialAccountApi.service().getBindAccountMsg()
        }.success {
            // On failure nothing is posted, so observers keep the previous value.
            bindMsgLiveData.value = it
        }.fail {
            Toaster.showToast(it?.message ?: "服务器异常")
        }.launch()
    }

    fun unbindAccount(type:Int){
        launchApi {
            // The type is sent as its decimal string, so 3 becomes "3", as in bindAccount.
            SocialAccountApi.service().unbindAccount(type.toString())
        }.success {
            unbindAccountSuccessLiveData.value = Pair(true,type)
        }.fail {
            unbindAccountSuccessLiveData.value = Pair(false,type)
            Toaster.showToast(it?.message ?: "服务器异常")
        }.launch()
    }

}
