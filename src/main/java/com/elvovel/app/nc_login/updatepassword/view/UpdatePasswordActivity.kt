/*
 * Screen for changing a password with a phone number, an SMS verify code and a new password. Each
 * input's text watcher copies the text into the view model and then recomputes the submit button
 * style. When the phone query succeeds, the phone field is filled and locked. When the code is
 * sent, a 120-second countdown replaces the resend button. When sending fails or the countdown
 * runs out, the resend button comes back.
 */
package com.elvovel.app.nc_login.updatepassword.view

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Chronometer
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.R
import com.elvovel.app.nc_login.databinding.ActivityUpdatePasswordBinding
import com.elvovel.app.nc_login.updatepassword.vm.UpdatePasswordViewModel
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.onClick
import unnamed.visible

@Route(path = "/nclogin/changePassword")
class UpdatePasswordActivity : NCBaseActivity<ActivityUpdatePasswordBinding,UpdatePasswordViewModel>() {

    companion object {
        fun launch(context: Context?) {

            ServiceRouter.route("/nclogin/changePassword", context = context)
        }

    }

    private fun bindTextWatchers(){
        // Each watcher acts only in afterTextChanged, storing the full current text and then
        // re-checking whether all three fields are filled.
        mBinding.etPhone.editText.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.phone = s.toString()
                updateBtnSureState()
            }
        })
        mBinding.etVerifyCode.editText.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mViewModel.verifyCode = s.toString()
                updateBtnSureState()
            }
        })
        mBinding.etPassword.editText.addTextChangedListener(object  : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                mViewModel.newPassword = s.toString()
                updateBtnSureState()
            }
        })
    }

    private fun onCountdownTick(countdownView: Chronometer, chronometer: Chronometer) {
        // Base was set 120000 ms ahead, so this is the whole seconds left: 119500 ms remaining
        // gives 119 and shows "(119s)".
        val time = (chronometer.base - SystemClock.elapsedRealtime())/1000
        val txt = if(time>0){
            "($time${'s'})"
        }else{
            // Reached on the first tick with less than a second left; showResendCodeView stops the
            // chronometer, so no more ticks arrive.
            showResendCodeView()
            ""
        }
        countdownView.text = txt
    }

    override fun buildView() {
        super.buildView()
        val actionList = arrayListOf(NCCommonSimpleToolbar.IconItem(com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow, "back"))
        mBinding.toolbar.apply {
            setTitle(getString(R.string.setting_password_update))
            // The only icon in actionList has the id "back", so any other id is ignored.
            setIcons(actionList, onClick = {id,_->
                if(id=="back"){
                    finish()
                }
            })
        }

    }
    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbar
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.run {
            queryPhoneSuccessLiveData.observe(this@UpdatePasswordActivity,{
                it?.let {phone ->
                    mBinding.etPhone.apply {
                        setText(phone)
                        // Once the server reports the bound phone, the user can no longer edit it.
                        editText.isEnabled = false
                    }
                }
            })
            sendVerifyCodeSuccessLiveData.observe(this@UpdatePasswordActivity,{
                with(mBinding){
                    // The countdown starts only after the view model reports a successful send,
                    // not when the button is pressed.
                    showCountDown()
                }
            })
            sendVerifyCodeFailedLiveData.observe(this@UpdatePasswordActivity,{
                with(mBinding){
                    // On a failed send the resend button is shown again at once, so the user can
                    // retry without waiting.
                    showResendCodeView()
                }
            })

        }
    }

    override fun setListener() {
        super.setListener()
        with(mBinding){
            btnResendCode.onClick {
                mViewModel.sendVerifyCode()
            }
            btnUpdatePassword.onClick {
                mViewModel.changePassword()
            }
            //按钮状态
            bindTextWatchers()
        }

    }

    fun showCountDown(){
        with(mBinding) {
            btnResendCode.gone()
            llCountDown.visible()
            // Each call resets base to now plus two minutes, so a new send restarts the full
            // countdown.
            tvCountDown.let {
                // count down two minutes before the code can be resent
                it.base = SystemClock.elapsedRealtime() + 120000
                // The listener gets the same chronometer that it was set on, so onCountdownTick
                // both reads its base and writes its text.
                it.setOnChronometerTickListener { chronometer ->
                    onCountdownTick(it, chronometer)
                }
                it.start()
            }
        }
    }
    fun showResendCodeView(){
        with(mBinding){
            llCountDown.gone()
            btnResendCode.visible()
            // Stopping halts the ticks; showCountDown sets a fresh base and starts the chronometer
            // again on the next send.
            tvCountDown.stop()
        }
    }
    fun updateBtnSureState(){
        with(mBinding){
            val phone = mViewModel.phone
            val verifyCode = mViewModel.verifyCode
            val newPassword = mViewModel.newPassword
            // All three must be non-empty; for example, with the phone and code filled but the
            // password blank, the button takes the LITTLE_WITHE status.
            val isAllNotEmpty = phone.isNotEmpty() && verifyCode.isNotEmpty() && newPassword.isNotEmpty()
            btnUpdatePassword.setData(status = if(isAllNotEmpty) NCNormalButtonStatusEnum.NORMAL else NCNormalButtonStatusEnum.LITTLE_WITHE)
        }
    }
}
