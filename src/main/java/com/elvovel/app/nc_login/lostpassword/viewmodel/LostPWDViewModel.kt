/*
 * Backs a password-reset screen by holding the typed account, phone, code and new password,
 * checking them, requesting a verification code and submitting the new password. sendCode checks
 * whether the account is registered and, when that check fails, calls sendPhoneCodeImp or
 * sendEmailCodeImp, which report back only through their LiveData pairs. changePwdByLegalCheck
 * runs isResetInputValid and, if it passes, posts the encrypted password with the code. The public
 * mobile, phone, code and password fields are read when these methods run, so they must hold the
 * current input first. Per-field error flags, the countdown text and its finish signal also reach
 * the view through LiveData.
 */
package com.elvovel.app.nc_login.lostpassword.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.CountDownTimer
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.FormatChecker
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_login.R
import com.elvovel.app.network.model.ErrorInfo
import unnamed.AccountApi
import unnamed.BankPageState
import unnamed.CommonApi
import unnamed.EncryptUtil
import unnamed.NetworkManager

class LostPWDViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    var mobile: String = ""
    var password: String = ""
    var code: String = ""
    var phone: String = ""
    var imm: InputMethodManager? = null

    var registerPhoneNumberLiveData = MutableLiveData<Boolean>()
    var registerVericodeLiveData = MutableLiveData<Boolean>()
    var registerPasswordLiveData = MutableLiveData<Boolean>()
    var activityFinishLiveData = MutableLiveData<Boolean>()
    var timeFinishLiveData = MutableLiveData<Boolean>()
    var tickStringLiveData = MutableLiveData<String>()
    /**
     * Counts down 60000 ms in 1000 ms steps; lazy, so it is built on first access.
     */
    val timeCount by lazy { CountTimer(60000,1000) }
    /**
     * One watcher instance is shared, so every field it is attached to triggers the same style
     * reset.
     */
    val watcher: TextWatcher by lazy { EditStyleWatcher(this) }
    var resetEditStyleLiveData = MutableLiveData<Boolean>()
    var sendPhoneCodeImpSuccessLiveData = MutableLiveData<Boolean>()
    var sendPhoneCodeImpFailErrorLiveData = MutableLiveData<ErrorInfo?>()
    var sendEmailCodeImpSuccessLiveData = MutableLiveData<Boolean>()
    var sendEmailCodeImpFailErrorLiveData = MutableLiveData<ErrorInfo?>()

    inner class CountTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            timeFinishLiveData.value = true
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 59500 ms shows 59 and 999 ms shows 0, each
            // followed by a fixed suffix.
            tickStringLiveData.value =  (millisUntilFinished.toInt() / 1000).toString()+"秒后"
        }
    }
    // Flags every invalid field, but only toasts the first one.
    private fun isResetInputValid():Boolean {
        var valid = true
        // The account fails when mobile is empty, or when phone is not a phone number and mobile
        // is not an email.
        if (StringUtil.isEmpty(mobile) || !(FormatChecker.isPhone(phone) || FormatChecker.isEmail(mobile))) {
            if (StringUtil.isEmpty(mobile)) {
                Toaster.showToast(ValuesUtils.getString(R.string.error_reset_account_blank))
            } else {
                Toaster.showToast(ValuesUtils.getString(R.string.error_phone_format))
            }
            registerPhoneNumberLiveData.value = true
            valid = false
        }
        if (StringUtil.isEmpty(code)) {
            // Only toasts when no earlier field has failed; the flag below is still set.
            if(valid){
                Toaster.showToast(ValuesUtils.getString(R.string.error_email_code_empty))
            }
            registerVericodeLiveData.value = true
            valid = false
        }

        // Accepted lengths are 6 to 20 inclusive, so 5 or 21 characters fail, as does a blank
        // value.
        if (StringUtil.isBlank(password) || password.length < 6 || password.length > 20) {
            if (StringUtil.isBlank(password)&&valid) {
                Toaster.showToast(ValuesUtils.getString(R.string.error_reset_pwd_blank))
            } else if ((password.length < 6 || password.length > 20)&&valid) {
                Toaster.showToast(ValuesUtils.getString(R.string.error_reset_pwd_format))
            }
            registerPasswordLiveData.value = true
            valid = false
        }
        return valid
    }
    fun changePwdByLegalCheck(){

        val isValid = isResetInputValid()
        if(isValid){
            // The request is built only after validation passes, so invalid input never reaches
            // the network.
            launchApi {
                val api = NetworkManager.get().getRetrofit().create(AccountApi::class.java)
                val encryptedPwd = EncryptUtil.commonAESEnc(password)
                val params = HashMap<String, Any?>().apply {
                    // A valid phone takes priority; otherwise mobile is sent under the same
                    // "phone" key.
                    put("phone", if (FormatChecker.isPhone(phone)) phone else mobile)
                    // A null encryption result is sent as an empty string rather than null.
                    put("newPwd", encryptedPwd?:"")
                    put("code", code)
                }
                api.changePwd(params)
            }.success {
                Toaster.showToast(ValuesUtils.getString(R.string.sucess_reset_pwd))
                // Signals the view to close after the success toast.
                activityFinishLiveData.value = true
            }.fail {
                // Shows the error message; a null error becomes the text "null" through toString.
                Toaster.showToast(it?.message.toString())
            }.showLoading().launch()
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Reading timeCount here creates the timer if it was never accessed, then cancels it
        // before the parent cleanup runs.
        timeCount.cancel()
        super.onDestroy(owner)
    }
    // A successful check means the account is not registered; otherwise the code is sent.
    fun sendCode(){
        if (StringUtil.isEmpty(mobile)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_reset_account_blank))
        } else if (!FormatChecker.isEmail(mobile) && !FormatChecker.isPhone(phone)) {
            Toaster.showToast(ValuesUtils.getString(R.string.error_reset_format))
        } else {
            // A valid phone number selects the phone path even if mobile is also an email.
            if(FormatChecker.isPhone(phone)){
                launchApi {
                    val api = NetworkManager.get().getRetrofit().create(AccountApi::class.java)
                    api.checkPhone(this@LostPWDViewModel.phone)
                }.success {
                    Toaster.showToast(ValuesUtils.getString(R.string.error_reset_not_register))
                }.fail {
                    sendPhoneCodeImp()
                }.errorTip(false).launch()
            }else{
                launchApi {
                    val api = NetworkManager.get().getRetrofit().create(AccountApi::class.java)
                    api.checkEmail(mobile)
                }.success {
                    Toaster.showToast(ValuesUtils.getString(R.string.error_reset_not_register))
                }.fail {
                    sendEmailCodeImp()
                }.errorTip(false).launch()
            }
        }
    }

    /**
     * Reports through LiveData only, leaving any message or timer start to the observer.
     */
    fun sendEmailCodeImp(){
        launchApi {
            val api = NetworkManager.get().getRetrofit().create(AccountApi::class.java)
            api.queryEmailCode(mobile)
        }.success {
            sendEmailCodeImpSuccessLiveData.value = true
        }.fail {
            sendEmailCodeImpFailErrorLiveData.value = it
        }.launch()
    }
    /**
     * Uses launchNet and CommonApi rather than launchApi, and posts the error to the
     * phone-specific failure LiveData.
     */
    fun sendPhoneCodeImp(){
        launchNet {
            val api = NetworkManager.get().getRetrofit().create(CommonApi::class.java)
            api.doSendCode(this@LostPWDViewModel.phone)
        }.success {
            sendPhoneCodeImpSuccessLiveData.value = true
        }.failed {
            sendPhoneCodeImpFailErrorLiveData.value = it
        }.launch()
    }
}
