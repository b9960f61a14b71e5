/*
 * Screen where a user enters a phone number and a verification code to bind a phone, driven by
 * ActivityRegisterViewModel through LiveData. Click handlers copy the text fields into the view
 * model and call sendCode or bindPhone, skipping fast double clicks. The view model answers
 * through phoneRegisteredLiveData, sendCodeResultLiveData and activeLiveData, which show a bind
 * confirmation dialog, run a 120 second resend countdown or close the screen. The country label
 * and phone hint follow LoginUtils.countryNow and are refreshed on build and on each
 * CountryCodeEvent.
 */
package com.elvovel.app.nc_login.activeRegister

import android.app.Dialog
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.countryCode.CountryCodeSelectActivity
import com.elvovel.app.nc_login.databinding.ActivityLoginActiveRegisterBinding
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.CountryCodeEvent
import unnamed.DialogUtil
import unnamed.ServiceRouter
import org.greenrobot.eventbus.Subscribe

class ActiveRegisterActivity : NCBaseActivity<ActivityLoginActiveRegisterBinding, ActivityRegisterViewModel>() {

    private var dialog: Dialog ?= null

    private var countDownTimer: SendCodeCountDownTimer ?= null

    override fun isEventBusEnable(): Boolean {
        return eventBusEnable
    }
    private var eventBusEnable = true

    override fun setEventBusEnable(isEnable: Boolean) {
        eventBusEnable = isEnable
    }

    override fun getViewBelowStatusBar(): View = mBinding.ivClose

    override fun buildView() {
        super.buildView()
        refreshCountryInfo()
        mBinding.tvLoginReserved.text = LoginUtils.getCompanyReserved()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // On success the keyboard is hidden, and the optional "callback" extra is started as the
        // next activity only when it is a Class. The screen finishes either way.
        mViewModel.activeLiveData.observe(this) {
            SystemUtils.hideKeyboard(this@ActiveRegisterActivity)
            val callback = intent?.getSerializableExtra("callback")
            if (callback is Class<*>) {
                startActivity(Intent(this@ActiveRegisterActivity, callback))
            }

            finish()
        }

        mViewModel.phoneRegisteredLiveData.observe(this) {
            // Only a true value opens the confirmation dialog. Confirming calls sendCodeImpl, and
            // either button dismisses the dialog.
            if (it) {
                dialog = DialogUtil.createAlertDialogWithButtonTitle(this, 0, "提示", "该手机号码已注册，是否选择把当前的登录方式绑定到这个账号上？", "取消", "确定", object : DialogUtil.DialogCallback {

                    override fun onDialogOK(p0: Int) {
                        mViewModel.sendCodeImpl()
                        dialog?.dismiss()
                    }

                    override fun onDialogCancel(p0: Int) {
                        dialog?.dismiss()
                    }
                })

                // The dialog is built first but shown only while the activity is not finishing,
                // because showing a dialog on a finishing window can fail. WindowShowInjector
                // reports the show to the GrowingIO SDK.
                if (isFinishing) return@observe
                dialog?.let {
                    WindowShowInjector.dialogShow(it)
                    it.show()
                }
            }
        }

        mViewModel.sendCodeResultLiveData.observe(this) {
            //发验证码，开始计时
                if (it) {
                    mBinding.tvSendCode.visibility = View.GONE
                    mBinding.tvResendCode.visibility = View.VISIBLE
                    // Any running timer is cancelled first, so two timers never write the resend
                    // label at the same time.
                    countDownTimer?.cancel()
                    // 1000 * 120 ms gives a 120 second countdown with one tick every 1000 ms.
                    countDownTimer = SendCodeCountDownTimer(1000 * 120, 1000)
                    countDownTimer?.start()
                }else{
                    mBinding.tvResendCode.visibility = View.GONE
                    mBinding.tvSendCode.visibility = View.VISIBLE
                }
        }
    }

    inner class SendCodeCountDownTimer (millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, truncated, so 119600 ms becomes "119s重新获取".
            mBinding. tvResendCode.text = ((millisUntilFinished/1000).toInt()).toString() + "s重新获取"
        }

        /**
         * When the countdown ends, the send button comes back so a new code can be requested.
         */
        override fun onFinish() {
            mBinding. tvResendCode.visibility = View.GONE
            mBinding. tvSendCode.visibility = View.VISIBLE
        }
    }

    /**
     * Falls back to 0 when there is no intent or no registerType extra.
     */
    private fun getRegisterType(): Int {
        return if (intent != null) {
            intent?.getIntExtra("registerType", 0) ?: 0
        } else 0
    }

    private fun getThirdType(): String {
        return if (intent != null) {
            intent?.getStringExtra("thirdType").orEmpty()
        } else ""
    }

    override fun setListener() {
        super.setListener()

        // Each listener below reports the click to ViewClickInjector for GrowingIO tracking before
        // it runs its handler.
        mBinding.ivClose.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onBackClick()
        }

        mBinding.tvGo.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onBindPhoneClick()
        }

        mBinding.tvSendCode.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onSendCodeClick()
        }

        mBinding.tvCountry.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onCountryCodeClick()
        }

        //用户服务协议
        mBinding.tvRegisterAgreement.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onUserAgreementClick()
        }

        //隐私协议
        mBinding.tvRegisterPrivacyAgreement.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onPrivacyPolicyClick()
        }

        mBinding.tvThirdRegisterAgreement.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onAgreementCheckClick()
        }

        // Runs both on user taps and on the toggle made in onAgreementCheckClick, which keeps
        // argumentChecked in step with the box.
        mBinding.cbThirdRegisterAgreement.setOnCheckedChangeListener { button, isChecked ->
            ViewClickInjector.compoundButtonOnChecked(null, button, isChecked)
            onAgreementCheckedChanged(isChecked)
        }
    }

    private fun onBackClick() {
        processBackEvent()
    }

    private fun onBindPhoneClick() {
        if (!GestureUtils.isFastDoubleClick()) {
            // The typed phone and code are copied into the view model first, so it holds the
            // current text before the call.
            syncInputToViewModel()
            mViewModel.bindPhone(getRegisterType(), getThirdType())
        }
    }

    private fun onSendCodeClick() {
        if (!GestureUtils.isFastDoubleClick()) {
            syncInputToViewModel()
            mViewModel.sendCode()
        }
    }

    private fun onCountryCodeClick() {
        startActivity(Intent(this, CountryCodeSelectActivity::class.java))
    }

    private fun onUserAgreementClick() {
        (ServiceRouter.getServiceProvider("/appProvider/urlDispatcher") as UrlDispatcherService?)?.openUrl(this, "https://static.example/protocol/register.html")
    }

    private fun onPrivacyPolicyClick() {
        (ServiceRouter.getServiceProvider("/appProvider/urlDispatcher") as UrlDispatcherService?)?.openUrl(this, "https://static.example/protocol/privacy-policy.html")
    }

    private fun onAgreementCheckedChanged(checked: Boolean) {
        mViewModel.argumentChecked = checked
    }

    private fun onAgreementCheckClick() {
        mBinding.cbThirdRegisterAgreement.isChecked = !mBinding.cbThirdRegisterAgreement.isChecked
    }

    @Subscribe
    fun onEvent(event: CountryCodeEvent) {
        refreshCountryInfo()
    }

    private fun refreshCountryInfo() {
        // The label is the country name followed directly by its code, with no separator.
        mBinding.tvCountry.text = LoginUtils.countryNow.name + LoginUtils.countryNow.code
        mBinding.etRegisterPhone.hint = LoginUtils.countryNow.name + "手机号"
    }

    private fun syncInputToViewModel() {
        mViewModel.phone = mBinding.etRegisterPhone.text.toString()
        mViewModel.verifyCode = mBinding.etRegisterVericode.text.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the binding after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
