/*
 * Runs a login screen whose layout switches between a verification-code mode and two password
 * modes, with LoginViewModel holding the state. User input goes to the view model through click
 * listeners and text watchers. LiveData observers then push back the page mode, field values,
 * error flags, the agreement hint, third-party bind requests and alert text into the binding.
 * EventBus handlers update the country code display and close the screen when a login or
 * registration event arrives. The overrides plug into NCBaseActivity's build, listener and
 * observer hooks.
 */
package com.elvovel.app.nc_login.login.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.activeRegister.ActiveRegisterActivity
import com.elvovel.app.nc_login.countryCode.CountryCodeSelectActivity
import com.elvovel.app.nc_login.databinding.ActivityLoginv2Binding
import com.elvovel.app.nc_login.login.LoginPageStateEnum
import com.elvovel.app.nc_login.login.viewModel.LoginViewModel
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.nc_login.lostpassword.view.LostPWDActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChannelManager
import unnamed.CountryCodeEvent
import unnamed.FinishRegisterEvent
import unnamed.LoginEvent
import unnamed.NightModeHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewUtils

class LoginV2Activity: NCBaseActivity<ActivityLoginv2Binding, LoginViewModel>() {

    /**
     * Backs the EventBus toggle. It starts true, so the onEvent handlers below take part unless
     * setEventBusEnable(false) is called.
     */
    private var eventBusEnabled: Boolean = true

    override fun setEventBusEnable(isEnable: Boolean) {
        eventBusEnabled = isEnable
    }

    override fun isEventBusEnable(): Boolean = eventBusEnabled

    override fun buildView() {
        super.buildView()
        // Both branches set the header background's visibility, so the result depends only on the
        // current night-mode check.
        if (NightModeHelper.isNight()) {
            ViewUtils.gone(mBinding.ivHeaderBg)
        } else {
            ViewUtils.visible(mBinding.ivHeaderBg)
        }
        // The account field gets the view model's watcher here and also the shared error-clearing
        // watcher in setListener, so every edit reaches both.
        mBinding.etLoginnumberPhones.editText.addTextChangedListener(mViewModel.accountTextWatcher)
        // The tip shows only when the channel name equals this literal; any other value hides it.
        if (ChannelManager.getInstance().getChannelName() == "google") {
            mBinding.tvUshareTip.visibility = View.VISIBLE
        } else {
            mBinding.tvUshareTip.visibility = View.GONE
        }
        mBinding.tvLoginReserved.text = LoginUtils.getCompanyReserved()
    }

    override fun getViewBelowStatusBar(): View = mBinding.ivBack

    override fun setListener() {
        super.setListener()
        // The back icon goes through processBackEvent, so LoginUtils.loginCancel runs after the
        // base back handling.
        mBinding.ivBack.setOnClickListener { processBackEvent() }
        mBinding.tvGoLogin.setOnClickListener { syncAccountValue() }
        mBinding.ivWxlogin.setOnClickListener { mViewModel.goThirdLogin(NC_SHARE_MEDIA.WEIXIN) }
        mBinding.ivQqlogin.setOnClickListener { mViewModel.goThirdLogin(NC_SHARE_MEDIA.QQ) }
        mBinding.ivSinalogin.setOnClickListener { mViewModel.goThirdLogin(NC_SHARE_MEDIA.SINA) }
        mBinding.tvLoginAgreement.setOnClickListener {
            mViewModel.openWebViewPage(this@LoginV2Activity,
                "https://static.example/protocol/register.html")
        }
        mBinding.tvLoginPrivacy.setOnClickListener {
            mViewModel.openWebViewPage(this@LoginV2Activity,
                "https://static.example/protocol/privacy-policy.html")
        }
        mBinding.tvLoginCountryMode.setOnClickListener { mViewModel.changeCountryMode() }
        mBinding.tvGotoLostpwdPage.setOnClickListener {
            startActivity(Intent(this@LoginV2Activity, LostPWDActivity::class.java))
        }
        mBinding.tvLoginMode.setOnClickListener { mViewModel.changeLoginMode() }
        mBinding.llCountry.setOnClickListener {
            startActivity(Intent(this@LoginV2Activity, CountryCodeSelectActivity::class.java))
        }
        // Tapping the row only flips the checkbox, which fires the checked listener below, so the
        // row and the box share one path into the view model.
        mBinding.llAgreeProtocol.setOnClickListener {
            mBinding.cbLoginAgreement.isChecked = !mBinding.cbLoginAgreement.isChecked
        }
        mBinding.cbLoginAgreement.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.setAgreementChecked(isChecked)
            // The hint layout is hidden when the box is checked. Unchecking leaves it as it is; it
            // becomes visible again only through viewToastAgreementLayout.
            if (isChecked) mBinding.tailFrameLayoutLoginCheck.visibility = View.GONE
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //只要开始输入，那么错误校验都逐次消失
                mBinding.etLoginnumberPhones.setErrorVisible(false)
                mBinding.etLoginPassword.setErrorVisible(false)
            }
        }
        // The same watcher instance is on both fields, so typing in either one clears the error
        // state of both.
        mBinding.etLoginPassword.editText.addTextChangedListener(textWatcher)
        mBinding.etLoginnumberPhones.editText.addTextChangedListener(textWatcher)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each observer is bound to this activity's lifecycle, so updates reach the binding only
        // while the activity is active, and observation stops on destroy.
        mViewModel.loginPageState.observe(this, ::viewLoginPageState)
        mViewModel.accountValueLiveData.observe(this, ::viewAccountValue)
        mViewModel.passwordValueLiveData.observe(this, ::viewPasswordValue)
        mViewModel.accountErrorLiveData.observe(this, ::viewAccountErrorView)
        mViewModel.passwordErrorLiveData.observe(this, ::viewPasswordErrorView)
        mViewModel.agreementTipShowLiveData.observe(this, ::viewToastAgreementLayout)
        mViewModel.thirdLoginBindLiveData.observe(this, ::viewGoBindPhone)
        mViewModel.alertTipLiveData.observe(this, ::viewAlertTipView)
    }

    /**
     * Each known mode sets every widget it touches. This way, switching between modes in any order
     * leaves nothing from the previous mode. Only the two password modes call setRegister(false).
     * An unmatched value leaves the views unchanged but still clears the errors below.
     */
    private fun viewLoginPageState(loginPageStateEnum: LoginPageStateEnum) {
        when(loginPageStateEnum) {
            LoginPageStateEnum.CODE -> {
                mBinding.tvGotoLostpwdPage.visibility = View.GONE
                mBinding.tvGoLogin.text = "注册/登录"
                mBinding.etLoginPassword.visibility = View.GONE
                mBinding.llCountry.visibility = View.VISIBLE
                mBinding.etLoginnumberPhones.editText.hint = "请输入手机号"
                // The 87dp left padding is set in the modes that show llCountry, and the password
                // mode that hides that row resets the padding to 0.
                mBinding.etLoginnumberPhones.changePaddingLeft(DensityUtils.dp2px(this@LoginV2Activity,87f))
                mBinding.tvLoginCountryMode.visibility = View.GONE
                mBinding.tvLoginMode.visibility = View.VISIBLE
                mBinding.tvLoginMode.text = "密码登录"
            }
            LoginPageStateEnum.CHINA_PASSWORD -> {
                mBinding.tvGotoLostpwdPage.visibility = View.VISIBLE
                mBinding.tvGoLogin.text = "登录"
                mBinding.etLoginPassword.visibility = View.VISIBLE
                mBinding.llCountry.visibility = View.GONE
                mBinding.etLoginnumberPhones.editText.hint = "请输入手机号/邮箱账号"
                mBinding.etLoginnumberPhones.changePaddingLeft(0)
                mBinding.tvLoginCountryMode.visibility = View.VISIBLE
                mBinding.tvLoginCountryMode.text = "海外手机登录"
                mBinding.tvLoginMode.visibility = View.VISIBLE
                mBinding.tvLoginMode.text = "验证码登录"
                mViewModel.setRegister(false)
            }
            LoginPageStateEnum.OVERSEA_PASSWORD -> {
                mBinding.tvGotoLostpwdPage.visibility = View.VISIBLE
                mBinding.tvGoLogin.text = "登录"
                mBinding.etLoginPassword.visibility = View.VISIBLE
                mBinding.llCountry.visibility = View.VISIBLE
                // The hint starts from LoginUtils.countryNow. A later CountryCodeEvent overwrites
                // it with the picked country's name.
                mBinding.etLoginnumberPhones.editText.hint = "${LoginUtils.countryNow.name}手机号"
                mBinding.etLoginnumberPhones.changePaddingLeft(DensityUtils.dp2px(this@LoginV2Activity,87f))
                mBinding.tvLoginCountryMode.visibility = View.VISIBLE
                mBinding.tvLoginCountryMode.text = "密码登录"
                mBinding.tvLoginMode.visibility = View.VISIBLE
                mBinding.tvLoginMode.text = "验证码登录"
                mViewModel.setRegister(false)
            }
            else -> {

            }
        }
        // Clearing both errors after a mode switch keeps an error raised in one mode from showing
        // in the next.
        mBinding.etLoginnumberPhones.setErrorVisible(false)
        mBinding.etLoginPassword.setErrorVisible(false)
    }

    private fun viewAccountValue(accountValue: String) {
        mBinding.etLoginnumberPhones.setText(accountValue)
    }

    private fun viewPasswordValue(passwordValue: String) {
        mBinding.etLoginPassword.setText(passwordValue)
    }

    private fun viewAccountErrorView(isAccountError: Boolean) {
        mBinding.etLoginnumberPhones.setErrorVisible(isAccountError)
    }

    private fun viewPasswordErrorView(isPasswordError: Boolean) {
        mBinding.etLoginPassword.setErrorVisible(isPasswordError)
    }

    private fun viewToastAgreementLayout(isShow: Boolean) {
        // Whatever the emitted value, the layout is made visible here. Hiding happens only in the
        // checkbox listener.
        mBinding.tailFrameLayoutLoginCheck.visibility = View.VISIBLE
    }

    /**
     * Opens ActiveRegisterActivity with the emitted type as "thirdType" and a fixed registerType
     * of 0.
     */
    private fun viewGoBindPhone(type: String) {
        val intent = Intent(this,ActiveRegisterActivity::class.java)
        intent.putExtra("thirdType",type)
        intent.putExtra("registerType",0)
        startActivity(intent)
    }

    private fun viewAlertTipView(tip: String?) {
        // A null or empty tip hides the alert banner and returns early. Any other text is written
        // into the banner before it is shown.
        if (tip.isNullOrEmpty()) {
            ViewUtils.gone(mBinding.alertTip)
            return
        }
        mBinding.alertTip.textView.text = tip
        ViewUtils.visible(mBinding.alertTip)
    }

    override fun processBackEvent() {
        // Base back handling runs first, then the login flow is reported as cancelled.
        super.processBackEvent()
        LoginUtils.loginCancel()
    }

    @Subscribe
    fun onEvent(event: CountryCodeEvent) {
        // In CHINA_PASSWORD mode the country row is hidden, so the pick is ignored there. In any
        // other state, including a null value, the code label and the hint are updated.
        if (mViewModel.loginPageState.value == LoginPageStateEnum.CHINA_PASSWORD) return
        mBinding.tvCountry.text = event.countryCodeVO.code
        mBinding.etLoginnumberPhones.editText.hint = event.countryCodeVO.name + "手机号"
    }

    /**
     * Any LoginEvent closes this screen on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: LoginEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinishRegisterEvent) {
        finish()
    }

    /**
     * Trimmed field text is pushed to the view model before the double-click guard, so "  abc " is
     * stored as "abc" even when a rapid second tap is then dropped.
     */
    private fun syncAccountValue() {
        mViewModel.setAccountNow(mBinding.etLoginnumberPhones.text.trim().toString())
        mViewModel.setPasswordNow(mBinding.etLoginPassword.text.trim().toString())
        // A fast repeat tap returns here, so a burst of taps triggers login once.
        if (GestureUtils.isFastDoubleClick()) {
            return
        }
        //软键盘隐藏
        SystemUtils.hideKeyboard(this)
        // Login starts only after both values above are stored and the keyboard is hidden.
        mViewModel.login()
    }

}
