/*
 * Backs the screen that rebinds an account's phone number. It holds the typed phone and
 * verification code, republishes whether the submit button should be enabled on every change, and
 * tracks the selected country code, which can be replaced through an EventBus event. Sending a
 * code first checks the number with the server and requests the code only after that check
 * succeeds. Rebinding submits the country-prefixed phone with the code and finishes the screen on
 * success.
 */
package com.elvovel.app.nc_login.rebindPhone.vm

import android.app.Application
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonApi
import unnamed.CountryCodeEvent
import unnamed.NetworkManager
import unnamed.RebindPhoneApi
import unnamed.RebindPhoneRepository

class RebindPhoneViewModel(app: Application) :
    NCBaseViewModel<RebindPhoneRepository>(app) {

    /**
     * Each assignment to phone or verifyCode re-evaluates the button flag, so the UI follows every
     * edit.
     */
    var phone: String? = null
        set(value) {
            field = value
            refreshBtnStatus()
        }
    var verifyCode: String? = null
        set(value) {
            field = value
            refreshBtnStatus()
        }

    override var registerEventBus: Boolean = true

    /**
     * Default used until a CountryCodeEvent carries a different one.
     */
    private var countryCode: CountryCodeInfo = CountryCodeInfo("+86", "中国")
    val onCountryCodeChangeLiveData = SingleLiveEvent<CountryCodeInfo>()
    var sendCodeSuccessLiveData = SingleLiveEvent<Boolean>()
    var btnStatusLiveData = SingleLiveEvent<Boolean>()
    var phoneUnavailableLiveData = SingleLiveEvent<Boolean>()

    private fun refreshBtnStatus() {
        // Both fields must be non-null and non-empty; for example, a filled phone with verifyCode
        // "" gives false.
        val status = !phone.isNullOrEmpty() && !verifyCode.isNullOrEmpty()
        btnStatusLiveData.value = status
    }

    private fun applyCountryCode(data: CountryCodeInfo) {
        countryCode = data
        onCountryCodeChangeLiveData.value = countryCode
    }

    /**
     * Runs on the main thread because it sets LiveData values; an event whose countryCodeVO is
     * null leaves the code unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CountryCodeEvent) {
        event.countryCodeVO?.let { applyCountryCode(it) }
    }

    override fun processLogic() {
        // Republishes the current code and button state so the view starts in sync.
        applyCountryCode(countryCode)
        refreshBtnStatus()
    }

    fun rebindPhone() {
        if (phone.isNullOrEmpty()) {
            Toaster.showToast("请输入手机号")
            return
        }
        if (verifyCode.isNullOrEmpty()) {
            Toaster.showToast("请输入验证码")
            return
        }
        // Both fields were checked above, so the phone!! below cannot throw here.
        launchNet {
            NetworkManager.get().retrofit.create(RebindPhoneApi::class.java).rebindPhone(
                LoginUtils.getAccountWithCountry(phone!!, countryCode.code),
                verifyCode,
            )
        }.success {
            Toaster.showToast("手机号修改成功")
            finish()
        }.launch()
    }

    /**
     * Uses the phone argument, not the phone property.
     */
    fun sendVerifyCode(phone: String?) {
        if (phone.isNullOrEmpty()) {
            Toaster.showToast("请输入手机号")
            return
        }
        // errorTip(false) leaves error display to the fail block below; the code request starts
        // only after this check succeeds.
        launchApi {
            NetworkManager.get().retrofit.create(RebindPhoneApi::class.java)
                .checkPhoneExists(
                    LoginUtils.getAccountWithCountry(phone, countryCode.code)
                )
        }.success {
            launchNet {
                NetworkManager.get().retrofit.create(CommonApi::class.java)
                    .doSendCode(LoginUtils.getAccountWithCountry(phone, countryCode.code))
            }.success {
                Toaster.showToast("发送成功")
                sendCodeSuccessLiveData.value = true
            }.launch()
        }.fail {
            // error code 1: the phone number cannot be bound
            if (it?.errorCode == 1) {
                phoneUnavailableLiveData.value = true
            } else {
                // Shows the server message, or a generic error string when none is given.
                Toaster.showToast(it?.message ?: ValuesUtils.getString(R.string.error_common_server))
            }
        }.errorTip(false).showLoading().launch()
    }
}
