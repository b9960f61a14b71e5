/*
 * Drives the SMS code screen. sendVerificationCode runs the registration check, whose result sets
 * isRegister, and then requests a code; sendCodeSuccessLiveData reports that the code went out.
 * doLogin picks register or loginByCode from isRegister, and both end in handleLoginSuccess or
 * handleLoginError. Success with a token finishes the screen, while errors show toasts and post
 * false to codeVerifyListData, so the check must run before doLogin.
 */
package com.elvovel.app.nc_login.messageCode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.nc_login.loginUtils.LoginUtils.Companion.LoginMethodEnum
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.app.service.PutInfoService
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import unnamed.BankPageState
import unnamed.ChannelManager
import unnamed.CommonApi
import unnamed.DeviceInfo
import org.greenrobot.eventbus.EventBus
import unnamed.LoginApi
import unnamed.NetworkManager
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.LoginCodeResultDialog
import unnamed.RegisterSuccessEvent

class MessageCodeViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    var phoneNumber: String = ""
    /**
     * Set only by a successful checkIfRegistered call; true sends doLogin down the register path.
     */
    var isRegister: Boolean = false

    /**
     * Receives false whenever the login or register call fails; nothing in this class posts true.
     */
    var codeVerifyListData = MutableLiveData<Boolean>()

    var sendCodeSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 检查是否注册了
     */
    private fun checkIfRegistered(){
        // Both outcomes still send a code, but only success marks isRegister, so a failed check,
        // including a network error, keeps the earlier value.
        launchApi {
            NetworkManager.get().retrofit.create(LoginApi::class.java)
                .checkIfRegistered(LoginUtils.getAccountWithCountry(phoneNumber))
        }.success {
            isRegister = true
            doSendCode()
        }.fail {
            // 未注册
            doSendCode()
        }.launch()
    }

    /**
     * 发送验证码
     */
    private fun doSendCode(){
        // Send failures go to SendCodeErrorHandler; the success LiveData is only ever set to true,
        // never reset.
        launchNet {
            NetworkManager.get().retrofit.create(CommonApi::class.java)
                .doSendCode(LoginUtils.getAccountWithCountry(phoneNumber))
        }.success {
            sendCodeSuccessLiveData.value = true
        }.failed(SendCodeErrorHandler)
            .launch()
    }

    /**
     * 执行登录
     */
    fun doLogin(code: String) = if (isRegister) {
        register(code)
    } else {
        loginByCode(code)
    }

    /**
     * 检查注册状态并发送验证码
     */
    fun sendVerificationCode() {
        checkIfRegistered()
    }

    private fun loginByCode(code: String) {
        launchApi {
            NetworkManager.get().retrofit.create(LoginApi::class.java)
                .loginByCode(LoginUtils.getAccountWithCountry(phoneNumber),code,ChannelManager.getInstance().channelName)
        }.success {
            it?.let { handleLoginSuccess(it) }
        }.fail {
            handleLoginError(it)
        }.showLoading()
            .launch()
    }

    // 注册流程
    private fun register(code: String) {
        // 路由传参
        // 获取路由相关参数
        var loginFrom = ""
        var referId = ""

        // If no PutInfoService provider resolves, loginFrom and referId are still sent as empty
        // strings.
        ServiceRouter.getServiceProvider<PutInfoService>("/appProvider/putInfo")?.let {
            loginFrom = it.putFrom
            referId = it.trackId
        }
        launchApi {
            NetworkManager.get().retrofit.create(LoginApi::class.java)
                .register(LoginUtils.getAccountWithCountry(phoneNumber),loginFrom,referId,
                    DeviceInfo.getDeviceId(),DeviceInfo.getNowcoderId(),code,ChannelManager.getInstance().channelName)
        }.success {
            it?.let { handleLoginSuccess(it) }
        }.fail {
            handleLoginError(it)
        }.showLoading().launch()
    }

    private fun handleLoginSuccess(vo: UserInfoVo){
        // A null or blank token counts as a server error: the toast shows and isRegister is
        // cleared, but the screen stays open.
        if (StringUtils.isNotBlank(vo.token)){
            JSONObject()
            if (isRegister) {// 注册流程
                LoginUtils.loginSuccess(vo)
                // Posted sticky so that a subscriber registered after this screen finishes still
                // receives it.
                EventBus.getDefault().postSticky(RegisterSuccessEvent(
                    "验证码", PageStackTracker.getLastPathName()
                ))
                finish()
            } else { // 登录流程
                // 上报登录成功
                LoginUtils.reportLoginSuccess(LoginMethodEnum.CODE)
                LoginUtils.loginSuccess(vo)
                finish()
            }
        }else{
            Toaster.showToast("服务器错误")
        }
        // Cleared once the server accepts a code, so a later doLogin uses loginByCode unless
        // sendVerificationCode runs the check again. A rejected code keeps it, so a retry registers.
        isRegister = false
    }

    private fun handleLoginError(info: ErrorInfo?) {
        // Uses a fixed message when info or its errorMsg is null.
        val errorMsg = info?.errorMsg ?: "服务器错误"
        Toaster.showToast(errorMsg)
        codeVerifyListData.value = false
    }
}

/**
 * A single stateless handler shared by every doSendCode call. Error code 1129 opens
 * LoginCodeResultDialog on the current activity, skipped when there is none, and any other code
 * toasts the server message or a default.
 */
private object SendCodeErrorHandler : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        if (it.errorCode == 1129) {
            ActivityManager.currentActivity?.let { activity ->
                LoginCodeResultDialog().show(activity)
            }
        } else {
            Toaster.showToast(it.errorMsg ?: "验证码发送失败")
        }
    }

}
