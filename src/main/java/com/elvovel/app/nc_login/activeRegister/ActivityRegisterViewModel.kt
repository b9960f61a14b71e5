/*
 * Backs a phone registration and binding screen: sendCode runs a registration check and requests a
 * verification code only when that check succeeds, while bindPhone validates the inputs and calls
 * either a phone-bind or a third-party phone-auth endpoint. Results reach the view through three
 * LiveData flags, and input errors appear as toasts. The private thirdPartyLogin flag is set by
 * the registration check and read after a successful bind, so it stays false unless sendCode ran
 * first.
 */
package com.elvovel.app.nc_login.activeRegister

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.FormatChecker
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.router.app.service.PutInfoService
import unnamed.BankPageState
import unnamed.ChannelManager
import unnamed.CommonApi
import unnamed.DeviceInfo
import org.greenrobot.eventbus.EventBus
import unnamed.LoginApi
import unnamed.NetworkManager
import unnamed.PageStackTracker
import unnamed.PhoneBindApi
import unnamed.ServiceRouter
import unnamed.ThirdPartyLoginEvent
import unnamed.TokenManager

class ActivityRegisterViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Set to true once a bind call returns a non-null user, before the login is stored.
     */
    val activeLiveData = MutableLiveData<Boolean>()

    /**
     * Set only when the registration check fails, in which case no code is requested.
     */
    val phoneRegisteredLiveData = MutableLiveData<Boolean>()

    val sendCodeResultLiveData = MutableLiveData<Boolean>()

    var phone = ""

    var verifyCode = ""

    var argumentChecked = false

    /**
     * Set true by a successful registration check and false by a failed one; decides which branch
     * handleLoginSuccess takes.
     */
    private var thirdPartyLogin = false

    private fun checkIfRegistered() {
        // The code request is chained onto this success, so it never runs if the check fails.
        launchApi { NetworkManager.get().retrofit.create(LoginApi::class.java).checkIfRegistered(LoginUtils.getAccountWithCountry(phone)) }.success {
            thirdPartyLogin = true
            sendCodeImpl()
        }.fail {
            phoneRegisteredLiveData.value = true
            thirdPartyLogin = false
        }.launch()
    }

    private fun handleLoginSuccess(vo: UserInfoVo, loginType: Int) {
        activeLiveData.value = true
        LoginUtils.loginSuccess(vo)
        // Posts an event with the last page path when the flag is set; otherwise it reports the
        // login only for loginType 0, so loginType 1 reports nothing.
        if (thirdPartyLogin) {
            EventBus.getDefault().post(ThirdPartyLoginEvent("三方登录", PageStackTracker.getLastPathName()))
        } else {
            if (loginType == 0) LoginUtils.reportLoginSuccess(LoginUtils.Companion.LoginMethodEnum.THIRD)
        }
    }

    /**
     * Checks run in order and stop at the first failure: blank phone, blank code, format of the
     * country-prefixed phone, then the terms checkbox.
     */
    private fun validateInputs(): Boolean {
        if (phone.isBlank()) {
            Toaster.showToast("手机号不能为空")
            return false
        }

        if (verifyCode.isBlank()) {
            Toaster.showToast("验证码不能为空")
            return false
        }

        if (!FormatChecker.isPhone(LoginUtils.getAccountWithCountry(phone))) {
            Toaster.showToast("手机号码格式不正确")
            return false
        }

        if (!argumentChecked) {
            Toaster.showToast("请阅读并同意服务条款后注册")
            return false
        }

        return true
    }

    /***
     * loginType:0-第三方登录 1-app登录
     * thirdType:针对第三方登录时，第三方的账号类型
     */
    fun bindPhone(loginType: Int, thirdType: String) {
        if (!validateInputs()) {
            return
        }

        // loginType 1 binds with the current token; any other value uses third-party auth, where a
        // missing putInfo service gives empty putFrom and trackId.
        launchApi {
            if (loginType == 1) NetworkManager.get().retrofit.create(PhoneBindApi::class.java)
                .bindPhone(LoginUtils.countryNow.code + phone, verifyCode, TokenManager.getToken())
            else {
                val put = ServiceRouter.getServiceProvider("/appProvider/putInfo") as PutInfoService?
                NetworkManager.get().retrofit.create(PhoneBindApi::class.java).thirdPhoneAuth(
                    type = thirdType,
                    ch = ChannelManager.getInstance().channelName,
                    putFrom = put?.putFrom ?: "",
                    trackId = put?.trackId ?: "",
                    deviceId = DeviceInfo.getDeviceId(),
                    nowcoderId = DeviceInfo.getNowcoderId(),
                    phone = LoginUtils.countryNow.code + phone,
                    code = verifyCode,
                    token = TokenManager.getToken()
                )
            }
        }.success { vo ->
            vo?.let {
                // A successful response with a null user only shows an error toast.
                handleLoginSuccess(vo, loginType)
            } ?: Toaster.showToast("未知错误")
        }.fail {
            Toaster.showToast(it?.errorMsg ?: "未知错误")
        }.showLoading().launch()
    }

    fun sendCode() {
        if (phone.isBlank()) {
            Toaster.showToast("请输入手机号")
            return
        }
        checkIfRegistered()
    }

    /**
     * Being public, it can run without the registration check; it reports true or false on
     * sendCodeResultLiveData.
     */
    fun sendCodeImpl() {
        launchNet { NetworkManager.get().retrofit.create(CommonApi::class.java).doSendCode(LoginUtils.getAccountWithCountry(phone)) }.success {
            sendCodeResultLiveData.value = true
        }.failed {
            sendCodeResultLiveData.value = false
            Toaster.showToast(it.errorMsg ?: "未知错误")
        }.launch()
    }
}
