/*
 * An Android screen for applying to rebind an account's phone number. Text watchers copy the
 * account id, phone, verification code and reason into the view model as the user types, and the
 * buttons ask the view model to send a code or to submit. The view model answers through LiveData:
 * a country change updates the prefix and hint, a sent code starts a 120-second countdown that
 * hides the resend button, a status flag restyles the submit button, and two dialogs handle
 * confirmation and success. buildView reads the phone that onInit stored from the route extra, so
 * onInit must run first.
 */
package com.elvovel.app.nc_login.rebindPhone.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.countryCode.CountryCodeSelectActivity
import com.elvovel.app.nc_login.databinding.ActivityApplyRebindPhoneBinding
import com.elvovel.app.nc_login.rebindPhone.vm.ApplyRebindPhoneViewModel
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.CommonDialog
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.gone
import unnamed.onClick
import unnamed.visible

/**
 * This path must stay identical to the one built in launch, or navigation will not reach this
 * screen.
 */
@Route(path = "/nclogin/applyRebindPhone")
class ApplyRebindPhoneActivity : NCBaseActivity<ActivityApplyRebindPhoneBinding, ApplyRebindPhoneViewModel>() {

    override fun getViewBelowStatusBar(): View = mBinding.root

    companion object {
        /**
         * When phone is null the extra is still put, and onInit reads it back as null.
         */
        fun launch(context: Context?, phone: String? = null) {
            ARouter.getInstance().build("/nclogin/applyRebindPhone")
                .withString("phone" ,phone)
                .navigation(context)
        }
    }

    /**
     * No result is read here; the country field changes only when onCountryCodeChangeLiveData
     * emits.
     */
    private fun onCountryCodeClick(view: View) {
        startActivity(Intent(this,CountryCodeSelectActivity::class.java))
    }

    private fun onServiceLinkClick(view: View) {
        // The provider lookup can return null, and the safe call then quietly skips opening the
        // help page.
        val urlDispatcher = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
        urlDispatcher?.openUrl(ac, "https://www.community.example/discuss/157931")
    }

    private fun initToolBar() {
        mBinding.toolbar.run {
            setTitle("更改绑定的手机号")
            setIcons(
                arrayListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(
                        com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow,
                        "back"
                    )
                )
            ) { icon, _ ->
                if (icon == "back") {
                    finish()
                }
            }
        }
    }

    private fun showCountDown() {
        mBinding.btnResendCode.gone()
        mBinding.llCountDown.visible()

        mBinding.tvCountDown.run {
            // counts down 120 seconds before the code can be requested again
            base = SystemClock.elapsedRealtime() + (1000 * 120)
            onChronometerTickListener = Chronometer.OnChronometerTickListener {
                // The listener passes the same chronometer to both parameters.
                onCountdownTick(this,it)
            }

            start()
        }
    }

    private fun showResendCodeView() {
        mBinding.llCountDown.gone()
        mBinding.btnResendCode.visible()
        // Stopping the chronometer ends the ticks once the countdown reaches zero.
        mBinding.tvCountDown.stop()
    }

    private fun onCountdownTick(timer: Chronometer, it: Chronometer) {
        // Integer division truncates. For example, 119500 ms left gives t = 119, and 999 ms left
        // gives t = 0, so the resend view appears just before a full 120 s.
        val t = (it.base - SystemClock.elapsedRealtime()) / 1000
        val value = if (t > 0) {
            "${t}秒后重新获取"
        } else {
            showResendCodeView()
            ""
        }
       timer.text = value
    }

    private fun setSubmitButtonEnabled(enabled: Boolean) {
        mBinding.btnSure.setData(
            status = if (enabled) {
                NCNormalButtonStatusEnum.NORMAL
            } else {
                NCNormalButtonStatusEnum.LITTLE_WITHE
            }
        )
    }

    override fun buildView() {
        initToolBar()
        mBinding.etLoginNumberPhones.setText(StringUtil.check(mViewModel.phone))
    }

    override fun initLiveDataObserver() {
        mViewModel.onCountryCodeChangeLiveData.observe(this){
            // The non-null assertion throws if the view model ever emits null.
            mBinding.tvCountry.text = StringUtil.check(it!!.code)
            mBinding.etLoginNumberPhones.editText.hint = "${it.name}手机号"
        }

        mViewModel.sendCodeSuccessLiveData.observe(this){
            showCountDown()
        }

        mViewModel.btnStatusLiveData.observe(this){
            // A null status counts as disabled.
            setSubmitButtonEnabled(it?:false)
        }

        mViewModel.applySucLiveData.observe(this){
            CommonDialog.with(ac)
                .title("申请成功")
                .content("我们将在72小时内审核你的改绑申请，结果将以私信的形式通知")
                .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel))
                .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) {
                    // Confirming asks the view model to close the screen after 400 ms.
                    mViewModel.finishDelay(delay = 400L)
                }.show()
        }

        mViewModel.showConfirmLiveData.observe(this){
            CommonDialog.with(ac)
                .title("提示")
                .content("手机号改绑完成后，原账号将不能用手机号登录，是否继续？")
                .cancel(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_cancel))
                .confirm(ValuesUtils.getString(com.elvovel.app.nc_core.R.string.btn_str_confirm)) {
                    // The submit button calls applyRebindPhone(false), and this dialog calls it
                    // again with true once the user confirms.
                    mViewModel.applyRebindPhone(true)
                }.show()
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // A missing extra leaves phone null, and buildView shows it through StringUtil.check.
        mViewModel.phone = intent.getStringExtra("phone")
    }

    override fun setListener() {
        mBinding.llCountry.setOnClickListener(this::onCountryCodeClick)

        mBinding.btnResendCode.onClick{
            // The phone is read from the field at click time, so it always matches the current
            // input.
            mViewModel.sendVerifyCode(mBinding.etLoginNumberPhones.text)
        }

        mBinding.btnSure.onClick{
            mViewModel.applyRebindPhone(false)
        }

        mBinding.tvAccountHelp.setOnClickListener(this::onServiceLinkClick)

        // Each change is mirrored into the view model, so submission uses the latest values
        // without reading the views.
        mBinding.etAccountId.editText.doAfterTextChanged {
            mViewModel.accountId = it.toString()
        }

        mBinding.etVerifyCode.editText.doAfterTextChanged {
            mViewModel.verifyCode = it.toString()
        }

        mBinding.etLoginNumberPhones.editText.doAfterTextChanged {
            mViewModel.phone = it.toString()
        }

        mBinding.etReason.editText.doAfterTextChanged {
            mViewModel.reason = it.toString()
        }
    }

}
