/*
 * Drives an email-change screen. sendEmailVerifyCode validates the email locally, runs a server
 * check on it, and requests a code only if that check succeeds, reporting the result through two
 * one-shot live events. changeEmail validates the email and code, submits both, and on success
 * closes the screen. Each request shows a loading indicator while it runs.
 */
package com.elvovel.app.nc_login.updateemail.vm

import android.app.Application
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.FormatChecker
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import com.elvovel.app.nc_login.R
import unnamed.BankPageState
import unnamed.EmailApi
import unnamed.EmailService
import unnamed.NetworkManager

class UpdateEmailViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * 发送邮箱验证码成功
     */
    var sendEmailCodeImpSuccessLiveData = SingleLiveEvent<Boolean>()

    /**
     * 发送邮箱验证码失败
     */
    var sendEmailCodeImpFailErrorLiveData = SingleLiveEvent<ErrorInfo>()

    /**
     * The view must set these before calling either public method. Both start empty, so an early
     * call stops at validation and shows a toast.
     */
    var email: String = ""
    var verifyCode: String = ""

    private fun validateInputs(): Boolean {
        // Branches are tested in order and stop at the first failure, so only one toast appears.
        // For example, an empty email reports the blank message, not the format message, and the
        // code is checked only once the email passes.
        return when {
            StringUtil.isEmpty(email) -> {
                Toaster.showToast(ValuesUtils.getString(R.string.error_email_blank))
                false
            }

            !FormatChecker.isEmail(email) -> {
                Toaster.showToast(ValuesUtils.getString(R.string.error_email_format))
                false
            }

            StringUtil.isEmpty(verifyCode) -> {
                Toaster.showToast(ValuesUtils.getString(R.string.error_email_code_empty))
                false
            }

            else -> true
        }
    }

    /**
     * Reached only from the success branch of checkEmail. Its result goes to the live events
     * rather than a toast.
     */
    private fun sendEmailVerifyCodeInternal() {
        launchApi {
            NetworkManager.Companion.get().retrofit.create(EmailApi::class.java).queryEmailCode(email)
        }.success {
            sendEmailCodeImpSuccessLiveData.value = true
        }.fail {
            sendEmailCodeImpFailErrorLiveData.value = it
        }.showLoading(true).launch()
    }

    fun changeEmail() {
        // 邮箱和验证码有效性检查
        if (!validateInputs()) {
            return
        }
        launchApi {
            EmailService.service.changeEmail(email, verifyCode)
        }.success {
            finish()
            Toaster.showToast(ValuesUtils.getString(R.string.success_email_submit))
        }.fail {
            Toaster.showToast(it?.message.toString())
        }.showLoading(true).launch()
    }

    fun sendEmailVerifyCode() {
        if (StringUtil.isEmpty(email)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_email_blank))
            return
        }
        if (!FormatChecker.isEmail(email)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_email_format))
            return
        }
        launchApi {
            NetworkManager.Companion.get().retrofit.create(EmailApi::class.java).checkEmail(email)
        }.success {
            sendEmailVerifyCodeInternal()
        }.fail {
            // If the error has no message, the registered-email text is shown instead.
            Toaster.showToast(it?.message ?: ValuesUtils.getString(R.string.error_email_registered))
        }.errorTip(false)
            .showLoading(true).launch()
    }
}
