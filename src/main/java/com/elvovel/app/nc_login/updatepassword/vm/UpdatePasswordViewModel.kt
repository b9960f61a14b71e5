/*
 * Resets the account password through an SMS code for the phone number returned by queryPhone.
 * When processLogic runs it calls queryPhone, which posts that number to
 * queryPhoneSuccessLiveData. The screen writes phone, verifyCode and newPassword into the public
 * fields. sendVerifyCode first checks the phone with checkPhone and then requests the code.
 * changePassword validates all three fields, sends them to changePwd, and closes the screen on
 * success.
 */
package com.elvovel.app.nc_login.updatepassword.vm

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.FormatChecker
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import com.elvovel.app.nc_login.R
import unnamed.AccountApi
import unnamed.AesUtil
import unnamed.BankPageState
import unnamed.CommonApi
import unnamed.NetworkManager

class UpdatePasswordViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var queryPhoneSuccessLiveData = SingleLiveEvent<String>()
    var sendVerifyCodeSuccessLiveData = SingleLiveEvent<Boolean>()
    var sendVerifyCodeFailedLiveData = SingleLiveEvent<ErrorInfo>()

    /**
     * Each method reads these fields only at the moment it is called, so the screen must set them
     * beforehand.
     */
    var phone = ""
    var verifyCode = ""
    var newPassword = ""

    /**
     * The checks run in order and stop at the first failure, showing one toast. For example, a
     * valid phone, code "123" and password "abc12" pass every check until the length check,
     * because "abc12" has 5 characters.
     */
    private fun isInputValid(): Boolean {
        if (StringUtil.isEmpty(phone)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_phone_format))
            return false
        }
        if (!FormatChecker.isPhone(phone)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_phone_format))
            return false
        }
        if (StringUtil.isEmpty(verifyCode)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_email_code_empty))
            return false
        }
        if (StringUtil.isEmpty(newPassword)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_reset_pwd_blank))
            return false
        }
        // Lengths from 6 to 20 inclusive are accepted.
        if (newPassword.length < 6 || newPassword.length > 20) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_reset_pwd_format))
            return false
        }
        return true
    }

    /**
     * This is reached only through both outcomes of checkPhone in sendVerifyCode. The result is
     * reported through the two verify-code live events rather than toasts.
     */
    private fun sendVerifyCodeInternal() {
        launchApiSimple {
            NetworkManager.get().retrofit.create(CommonApi::class.java)
                .doSendCode(phone)
        }.apply {
            success {
                sendVerifyCodeSuccessLiveData.value = true
            }
            fail {
                sendVerifyCodeFailedLiveData.value = it
            }
            showLoading()
        }.launch()
    }

    fun changePassword() {
        if (!isInputValid()) {
            return
        }

        launchApi {
            // The new password is sent as the output of AesUtil.commonAESEnc, falling back to an
            // empty string if that returns null.
            NetworkManager.get().retrofit.create(AccountApi::class.java).changePwd(
                hashMapOf(
                    "phone" to phone,
                    "newPwd" to (AesUtil.commonAESEnc(newPassword) ?: ""),
                    "code" to verifyCode
                )
            )
        }.success {
            Toaster.showToast(ValuesUtils.getString(R.string.sucess_reset_pwd))
            finish()
        }.showLoading().launch()
    }

    override fun processLogic() {
        super.processLogic()
        queryPhone()
    }

    fun queryPhone() {
        launchApi {
            AccountApi.service.queryPhone()
        }.success {
            // A null response body or a missing phone posts null to observers.
            queryPhoneSuccessLiveData.value = it?.phone
        }.showLoading(true).launch()
    }

    // 发送短信
    fun sendVerifyCode() {
        if (StringUtil.isEmpty(phone)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_email_blank))
            return
        }
        if (!FormatChecker.isPhone(phone)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_phone_format))
            return
        }

        // Both success and failure of checkPhone continue to sendVerifyCodeInternal; success shows
        // a toast first.
        launchApi {
            NetworkManager.get().retrofit.create(AccountApi::class.java).checkPhone(phone)
        }.success {
            Toaster.showToast(ValuesUtils.getString(R.string.error_reset_not_register))
            sendVerifyCodeInternal()
        }.fail {
            sendVerifyCodeInternal()
        }.apply {
            errorTip(false)
            showLoading(true)
        }.launch()
    }
}
