/*
 * Drives the screen for changing the account's bound phone number: the user picks a country code,
 * types a number, requests a verification code, types it and submits. The text watchers copy both
 * inputs into the view model's `phone` and `verifyCode` fields, and the view model's actions read
 * those fields. Results come back through LiveData observers, which update the country label and
 * hint, start a two-minute resend countdown, style the submit button and offer the apply-to-rebind
 * screen.
 */
package com.elvovel.app.nc_login.rebindPhone.view

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.countryCode.CountryCodeSelectActivity
import com.elvovel.app.nc_login.databinding.ActivityRebindPhoneBinding
import com.elvovel.app.nc_login.rebindPhone.vm.RebindPhoneViewModel
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import unnamed.CommonDialog
import unnamed.gone
import unnamed.onClick
import unnamed.visible

@Route(path = "/nclogin/rebindPhone")
class RebindPhoneActivity : NCBaseActivity<ActivityRebindPhoneBinding, RebindPhoneViewModel>() {

    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/nclogin/rebindPhone").navigation(context)
        }
    }

    override fun getViewBelowStatusBar() : View {
        return mBinding.root
    }

    override fun buildView() {
        initToolBar()
    }

    override fun initLiveDataObserver() {
        mViewModel.apply {
            onCountryCodeChangeLiveData.observe(this@RebindPhoneActivity) {
                // The `!!` means a null country value posted to this LiveData crashes the screen.
                mBinding.countryText.text = StringUtil.check(it!!.code)
                mBinding.phoneNumberInput.editText.hint = it.name + "手机号"
            }

            sendCodeSuccessLiveData.observe(this@RebindPhoneActivity) {
                showCountDown()
            }

            btnStatusLiveData.observe(this@RebindPhoneActivity) {
                // A null status counts as disabled.
                setSubmitButtonEnabled(it ?: false)
            }

            // Shows both the inline notice and a dialog; either one leads to `goToApply` with the
            // number currently typed.
            phoneUnavailableLiveData.observe(this@RebindPhoneActivity) {
                mBinding.phoneUnavailableText.visible()
                CommonDialog
                    .with(ac)
                    .title("提示")
                    .content("该手机号已绑定其他账号，是否申请改绑？")
                    .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel))
                    .confirm("申请改绑") {
                        goToApply()
                    }
                    .show()
            }
        }
    }

    override fun setListener() {
        mBinding.apply {
            countryLayout.setOnClickListener {
                // Starts the picker without asking for a result, so the label and hint change only
                // when `onCountryCodeChangeLiveData` emits.
                startActivity(Intent(this@RebindPhoneActivity, CountryCodeSelectActivity::class.java))
            }

            resendCodeButton.onClick {
                mViewModel.sendVerifyCode(mBinding.phoneNumberInput.text)
            }

            sureButton.onClick {
                mViewModel.rebindPhone()
            }

            verifyCodeInput.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,after: Int) {}
                override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {}

                // Overwrites the whole code after every edit, so the view model always holds the
                // field's latest full text.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.verifyCode = s.toString()
                }
            })

            phoneNumberInput.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,after: Int) {}
                override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    mViewModel.phone = s.toString()
                }
            })

            phoneUnavailableText.setOnClickListener {
                goToApply()
            }
        }
    }

    /**
     * Passes `mViewModel.phone`, which the phone watcher keeps equal to the input's latest text.
     */
    private fun goToApply() {
        ApplyRebindPhoneActivity.launch(
            ac,
            mViewModel.phone
        )
    }

    /**
     * Only the button's look switches between the two statuses.
     */
    private fun setSubmitButtonEnabled(enabled: Boolean) {
        mBinding.sureButton.setData(
            status = if (enabled) {
                NCNormalButtonStatusEnum.NORMAL
            } else {
                NCNormalButtonStatusEnum.LITTLE_WITHE
            }
        )
    }

    private fun initToolBar() {
        mBinding.toolbar.apply {
            setTitle("修改手机号码")
            // The callback matches the action key, so "back" must equal the key given to the
            // `IconItem`.
            setIcons(
                arrayListOf(NCCommonSimpleToolbar.IconItem(com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow, "back"))
            ) { actionKey, _ ->
                if (actionKey == "back") {
                    finish()
                }
            }
        }
    }

    private fun showCountDown() {
        mBinding.apply {
            // Hiding the resend button blocks new code requests until the countdown ends.
            resendCodeButton.gone()
            countDownLayout.visible()
            // The base is set 120,000 ms ahead, and each tick computes the seconds remaining. For
            // example, 119,500 ms left divides to 119 and shows "119秒后重新获取".
            countDownTimer.base = SystemClock.elapsedRealtime() + (2 * 60 * 1000)
            countDownTimer.setOnChronometerTickListener {
                val time = (it.base - SystemClock.elapsedRealtime()) / 1000 // 秒
                // Once the remaining time reaches zero or less, the resend button comes back and
                // the label is cleared.
                if (time <= 0) {
                    showResendCodeView()
                    it.text = ""
                } else {
                    it.text = "${time}秒后重新获取"
                }
            }
            countDownTimer.start()
        }
    }

    private fun showResendCodeView() {
        mBinding.apply {
            countDownLayout.gone()
            resendCodeButton.visible()
            // Stopping the chronometer ends the ticks, so the listener does not keep firing after
            // the countdown is hidden.
            countDownTimer.stop()
        }
    }
}
