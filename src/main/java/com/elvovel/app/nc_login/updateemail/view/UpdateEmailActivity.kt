/*
 * Runs the screen where the user changes their email address using a verification code. Text typed
 * in the email and code fields is copied into the view model, and the confirm button's look is
 * recalculated after each edit. When sending a code succeeds, the resend button is swapped for a
 * two-minute countdown. When sending fails, or the countdown reaches zero, the resend button comes
 * back.
 */
package com.elvovel.app.nc_login.updateemail.view

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Chronometer
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.R
import com.elvovel.app.nc_login.databinding.ActivityUpdateEmailBinding
import com.elvovel.app.nc_login.updateemail.vm.UpdateEmailViewModel
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import unnamed.ViewUtils
import unnamed.ServiceRouter
import unnamed.onClick

@Route(path = "/nclogin/changeEmail")
class UpdateEmailActivity: NCBaseActivity<ActivityUpdateEmailBinding, UpdateEmailViewModel>() {

    companion object {
        /**
         * Routes to the same path the Route annotation registers, so callers can open this screen
         * without referencing the class; a null context is passed through unchanged.
         */
        fun launch(context: Context?) {
            ServiceRouter.route("/nclogin/changeEmail", context = context)
        }
    }

    override fun buildView() {
        super.buildView()

        mBinding.toolbar.apply {
            title = getString(R.string.setting_email_change)
            // The callback matches on the code string given to each icon, so "back" here must
            // equal the code checked below; any other code is ignored.
            setIcons(arrayListOf(
                NCCommonSimpleToolbar.ToolbarIcon(com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow, "back")
            )) { code, _ ->
                when(code) {
                    "back" -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun getViewBelowStatusBar(): View = mBinding.toolbar

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Success starts the countdown, while failure restores the resend button so the user can
        // try again.
        mViewModel.sendEmailCodeImpSuccessLiveData.observe(this) {
            showCountDown()
        }

        mViewModel.sendEmailCodeImpFailErrorLiveData.observe(this) {
            showResendCodeView()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.btnResendCode.onClick {
            mViewModel.sendEmailVerifyCode()
        }

        mBinding.btnSure.onClick {
            mViewModel.changeEmail()
        }

        mBinding.etEmail.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit stores the whole field text in the view model, so changeEmail reads the
            // latest values.
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.email = editable.toString()
                updateBtnSureState()
            }

        })

        mBinding.etVerifyCode.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mViewModel.verifyCode = editable.toString()
                updateBtnSureState()
            }

        })
    }

    /**
     * The base is set in the future, so the chronometer's own count-up text is not what is shown;
     * the tick listener overwrites the text with the remaining seconds.
     */
    fun showCountDown() {
        with(mBinding) {
            ViewUtils.gone(btnResendCode)
            ViewUtils.visible(llCountDown)

            tvCountDown.apply {
                // two minutes until the code can be resent
                base = SystemClock.elapsedRealtime() + 2 * 60 * 1000
                setOnChronometerTickListener { updateCountDownText(this) }
                start()
            }
        }
    }

    private fun updateCountDownText(chronometer: Chronometer) {
        // Integer division truncates: with 119500 ms left this gives 119 and shows "(119s)"; with
        // 999 ms left it gives 0, which ends the countdown.
        val countDownSecond = (chronometer.base - SystemClock.elapsedRealtime()) / 1000
        val countDownText = if (countDownSecond > 0) {
            "(${countDownSecond}s)"
        } else {
            showResendCodeView()
            ""
        }
        chronometer.text = countDownText
    }

    fun showResendCodeView() {
        with(mBinding) {
            ViewUtils.gone(llCountDown)
            ViewUtils.visible(btnResendCode)
            // Stopping the chronometer halts its ticks, so the listener stops calling back after
            // the row is hidden.
            tvCountDown.stop()
        }
    }

    fun updateBtnSureState() {
        // For example, with an email typed but no code, the button gets LITTLE_WITHE; it gets
        // NORMAL only when both fields are non-empty.
        val emailNotEmpty = mViewModel.email.isNotEmpty()
        val verifyCodeNotEmpty = mViewModel.verifyCode.isNotEmpty()
        mBinding.btnSure.run {
            setData(
                status = if (emailNotEmpty && verifyCodeNotEmpty) {
                    NCNormalButtonStatusEnum.NORMAL
                } else {
                    NCNormalButtonStatusEnum.LITTLE_WITHE
                }
            )
        }
    }
}
