/*
 * Holds the form state for requesting that an account's phone number be rebound. Setting any field
 * recomputes the submit button state. A verification code can be sent to a phone. Submitting
 * checks every field, asks the view to confirm, then posts the request. Country code changes
 * arrive over the event bus and are passed to the view, and the current code is prefixed to the
 * phone in both requests.
 */
package com.elvovel.app.nc_login.rebindPhone.vm

import android.app.Application
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApplyRebindPhoneApi
import unnamed.BaseModel
import unnamed.CommonApi
import unnamed.CountryCodeEvent
import unnamed.NetworkManager
import org.greenrobot.eventbus.Subscribe

class ApplyRebindPhoneViewModel (app:Application):NCBaseViewModel<BaseModel>(app){

    override var registerEventBus = true

    /**
     * Each setter below calls updateBtnStatus, but only phone and verifyCode affect the result.
     */
    var accountId: String? = null
        set(value) {
            field = value
            updateBtnStatus()
        }
    var phone: String? = null
        set(value) {
            field = value
            updateBtnStatus()
        }
    var verifyCode: String? = null
        set(value) {
            field = value
            updateBtnStatus()
        }
    var reason: String? = null
        set(value) {
            field = value
            updateBtnStatus()
        }

    /**
     * Stays +86 until a CountryCodeEvent replaces it.
     */
    private var countryCodeInfo = CountryCodeInfo("+86", "中国")
    val onCountryCodeChangeLiveData = SingleLiveEvent<CountryCodeInfo>()

    var sendCodeSuccessLiveData = SingleLiveEvent<Boolean>()
    var btnStatusLiveData = SingleLiveEvent<Boolean>()
    var applySucLiveData = SingleLiveEvent<Boolean>()
    var showConfirmLiveData = SingleLiveEvent<Boolean>()

    private fun updateBtnStatus() {
        // Enabled only when both are non-empty; for example, a phone with an empty code gives
        // false.
        btnStatusLiveData.value = !phone.isNullOrEmpty() && !verifyCode.isNullOrEmpty()
    }

    private fun updateCountryCode(countryCodeInfo: CountryCodeInfo) {
        this.countryCodeInfo = countryCodeInfo
        onCountryCodeChangeLiveData.value = this.countryCodeInfo
    }

    fun applyRebindPhone(isConfirm: Boolean) {
        if (accountId.isNullOrEmpty()) {
            Toaster.showToast("请输入原账号ID")
            return
        }
        if (phone.isNullOrEmpty()) {
            Toaster.showToast("请输入手机号")
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            Toaster.showToast("请输入验证码")
            return
        }
        if(reason.isNullOrEmpty()) {
            Toaster.showToast("请输入改绑理由")
            return
        }

        // A call with isConfirm false only signals the view to confirm; the view must call again
        // with true to send the request.
        if(!isConfirm){
            showConfirmLiveData.value = true
            return
        }
        launchNet{
            NetworkManager.get().retrofit.create(ApplyRebindPhoneApi::class.java).applyRebindPhone(LoginUtils.getAccountWithCountry(phone!!,countryCodeInfo.code),verifyCode,accountId,reason)
        }.success {
            applySucLiveData.value = true
        }
            .showLoading(true)
            .launch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CountryCodeEvent) {
        // Events with a null countryCodeVO are ignored and the current code is kept.
        event.countryCodeVO?.let {
            updateCountryCode(it)
        }
    }

    override fun processLogic() {
        // Publishes the default country code and an initial button state to the view.
        updateCountryCode(countryCodeInfo)
        updateBtnStatus()
    }

    /**
     * 发送验证码
     * @param phoneStr String?
     */
    fun sendVerifyCode(phoneStr: String?) {
        // Checks the phoneStr argument, not the phone field, so a code can be requested before
        // that field is set.
        if (phoneStr.isNullOrEmpty()) {
            Toaster.showToast("请输入手机号")
            return
        }
        launchNet {
            NetworkManager.get().retrofit.create(CommonApi::class.java)
                .doSendCode(
                    LoginUtils.getAccountWithCountry(
                        phoneStr, countryCodeInfo.code
                    )
                )
        }.success {
            Toaster.showToast("发送成功")
            sendCodeSuccessLiveData.value = true
        }.launch()
    }
}
