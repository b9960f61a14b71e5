/*
 * Drives a password reset screen. Button taps copy the phone, code and password fields into the
 * view model and ask it to check the input and reset, or to send a code. The view model's LiveData
 * then toggles field error markers, swaps the resend button for a countdown, and closes the
 * screen. The phone number sent is the current country code joined to the trimmed number. A
 * country picked in the selector screen arrives as a CountryCodeEvent, which rewrites the number
 * hint and the prefix label.
 */
package com.elvovel.app.nc_login.lostpassword.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.GestureUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.countryCode.CountryCodeSelectActivity
import com.elvovel.app.nc_login.R
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.nc_login.lostpassword.viewmodel.LostPWDViewModel
import com.elvovel.app.nc_login.databinding.ActivityLostPasswordBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountryCodeEvent
import unnamed.LoginCodeResultDialog

class LostPWDActivity : NCBaseActivity<ActivityLostPasswordBinding, LostPWDViewModel>() {

    override fun isEventBusEnable() = true

    override fun buildView() {
        super.buildView()
        // The hint is a format string that includes the current country name; onEvent rewrites it
        // when a new country arrives.
        mBinding.phoneNumberInput.getEditText().hint = resources?.getString(
            R.string.lost_password_country_phone_numer,
            LoginUtils.countryNow.name
        )
        mBinding.countryText.text = LoginUtils.countryNow.code
        // The as? cast leaves imm null instead of throwing, and the reset click calls imm?., so
        // keyboard hiding then does nothing.
        mViewModel.imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        mBinding.countryLayout.visibility = View.VISIBLE
    }

    override fun getViewBelowStatusBar(): View = mBinding.rootContainer

    override fun setListener() {
        super.setListener()
        mBinding.backImage.setOnClickListener {
            finish()
        }

        mBinding.goResetText.setOnClickListener{
            // A fast repeat tap returns before any field is copied, so a double tap does not run
            // the check twice.
            if (GestureUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // 隐藏键盘
            mViewModel.imm?.hideSoftInputFromWindow(
                mBinding.goResetText.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // 更新 viewModel
            mViewModel.mobile = mBinding.phoneNumberInput.getText()
            mViewModel.password = mBinding.passwordInput.getText()
            mViewModel.code = mBinding.verifyCodeInput.getText()
            // Only the mobile value is trimmed before joining. For example, code "44" and input "
            // 7700900 " give phone "447700900", while mobile keeps its spaces.
            mViewModel.phone = LoginUtils.countryNow.code+mViewModel.mobile.trim()
            // 密码合法性检查
            mViewModel.changePwdByLegalCheck()
        }

        mBinding.resendCodeButton.setOnClickListener{
            // 更新 viewModel
            mViewModel.mobile = mBinding.phoneNumberInput.getText()
            mViewModel.password = mBinding.passwordInput.getText()
            mViewModel.code = mBinding.verifyCodeInput.getText()
            mViewModel.phone = LoginUtils.countryNow.code+mViewModel.mobile.trim()
            // 检查输入
            if (StringUtil.isEmpty(mViewModel.mobile)) {
                Toaster.showToast(ValuesUtils.getString(R.string.error_reset_account_blank))
                return@setOnClickListener
            } else if (GestureUtils.isFastDoubleClick()) {
                return@setOnClickListener
            } else {
                mViewModel.sendCode()
            }
        }

        mBinding.countryLayout.setOnClickListener {
            // The picked country comes back through CountryCodeEvent in onEvent, not through an
            // activity result.
            val intent = Intent(this, CountryCodeSelectActivity::class.java)
            startActivity(intent)
        }

        // One shared watcher from the view model is attached to all three inputs.
        mBinding.verifyCodeInput.getEditText()
            .addTextChangedListener(mViewModel.watcher)
        mBinding.passwordInput.getEditText()
            .addTextChangedListener(mViewModel.watcher)
        mBinding.phoneNumberInput.getEditText()
            .addTextChangedListener(mViewModel.watcher)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // 注册和密码相关 LiveData
        mViewModel.registerPhoneNumberLiveData.observe(this,
            Observer { isInvalid ->
                mBinding.phoneNumberInput.setErrorVisible(isInvalid!!)
            }
        )
        mViewModel.registerVericodeLiveData.observe(this,
            Observer { isInvalid ->
                mBinding.verifyCodeInput.setErrorVisible(isInvalid!!)
            }
        )
        mViewModel.registerPasswordLiveData.observe(this,
            Observer { isInvalid ->
                mBinding.passwordInput.setErrorVisible(isInvalid!!)
            }
        )
        mViewModel.activityFinishLiveData.observe(this,
            Observer{
                finish()
            }
        )
        // When the countdown ends, the timer row is hidden and the resend button is shown again.
        mViewModel.timeFinishLiveData.observe(this,
            Observer{
                mBinding.registerTimeLayout.visibility = View.GONE
                mBinding.resendCodeButton.visibility = View.VISIBLE
            }
        )
        mViewModel.tickStringLiveData.observe(this,
            Observer{
                // Null ticks are ignored, so the last shown countdown text stays.
                if (it != null) {
                    mBinding.registerTimeText.text = it
                }
            }
        )
        // After a successful send, the resend button is hidden and the timer row is shown before
        // timeCount starts, so the user cannot request another code while it runs.
        mViewModel.sendPhoneCodeImpSuccessLiveData.observe(this,
            Observer{
                mBinding.registerTimeLayout.visibility = View.VISIBLE
                mBinding.resendCodeButton.visibility = View.GONE
                mViewModel.timeCount.start()
            }
        )
        mViewModel.sendPhoneCodeImpFailErrorLiveData.observe(this,
            Observer{
                mBinding.registerTimeLayout.visibility = View.GONE
                mBinding.resendCodeButton.visibility = View.VISIBLE
                // errorCode is turned into a string, so a null error or null code becomes "null"
                // and falls through to the toast; only "1129" opens LoginCodeResultDialog.
                if (it?.errorCode.toString() == "1129"){
                    val loginCodeResultDialog = LoginCodeResultDialog()
                    loginCodeResultDialog.show(this)
                }else {
                    Toaster.showToast(it?.message)
                }
            }
        )
        mViewModel.sendEmailCodeImpSuccessLiveData.observe(this,
            Observer{
                mBinding.registerTimeLayout.visibility = View.VISIBLE
                mBinding.resendCodeButton.visibility = View.GONE
                mViewModel.timeCount.start()
            }
        )
        mViewModel.sendEmailCodeImpFailErrorLiveData.observe(this,
            Observer{
                // Email send failures have no special code; they restore the resend button and
                // always toast the message.
                mBinding.registerTimeLayout.visibility = View.GONE
                mBinding.resendCodeButton.visibility = View.VISIBLE
                Toaster.showToast(it?.message)
            }
        )
        // Clears all three error markers at once.
        mViewModel.resetEditStyleLiveData.observe(this,
            Observer{
                mBinding.verifyCodeInput.setErrorVisible(false)
                mBinding.passwordInput.setErrorVisible(false)
                mBinding.phoneNumberInput.setErrorVisible(false)
            }
        )
    }

    /**
     * Runs on the main thread because it updates views. A null countryCodeVO leaves the hint and
     * prefix label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CountryCodeEvent) {
        event.countryCodeVO?.let {
            mBinding.phoneNumberInput.getEditText().hint =
                resources?.getString(R.string.lost_password_country_phone_numer, it.name)
            mBinding.countryText.text = it.code
        }
    }
}
