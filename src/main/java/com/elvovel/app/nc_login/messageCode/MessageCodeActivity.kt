/*
 * Drives the SMS code entry screen. It reads the phone number and register flag from the launching
 * intent into the view model, starts a 60-second resend countdown, and mirrors each typed digit
 * into four display boxes. Once four or more characters are typed, the view model's doLogin is
 * called. Its verification LiveData toggles the boxes' selected state, and a successful resend
 * restarts the countdown. The timer is cancelled in onDestroy so its ticks stop updating the
 * binding after the screen is gone.
 */
package com.elvovel.app.nc_login.messageCode

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_login.databinding.ActivityLoginMessageCodeBinding
import com.elvovel.app.nc_login.loginUtils.LoginUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.NightModeHelper
import unnamed.ServiceRouter

class MessageCodeActivity : NCBaseActivity<ActivityLoginMessageCodeBinding, MessageCodeViewModel>() {
    /**
     * Last state pushed to the code boxes, which lets setSelectedState skip redundant updates.
     */
    private var selected = false
    private val codeViews = ArrayList<TextView>()
    /**
     * Applies the state to the boxes only when it differs from the cached value, then records it
     * either way.
     */
    private fun setSelectedState(selected: Boolean) {
        if (selected != this.selected) {
            for (view in codeViews) {
                view.setSelected(selected)
            }
        }
        this.selected = selected
    }

    override fun getViewBelowStatusBar(): View =
        mBinding.container

    override fun buildView() {
        super.buildView()
        // Cleared first so a repeated buildView call does not append the boxes twice, which would
        // break the index mapping in afterTextChanged.
        codeViews.clear()
        codeViews.add(mBinding.tvLoginCodeInput1)
        codeViews.add(mBinding.tvLoginCodeInput2)
        codeViews.add(mBinding.tvLoginCodeInput3)
        codeViews.add(mBinding.tvLoginCodeInput4)
        mBinding.ivHeadBg.visibility =
            if (NightModeHelper.isNight()) View.GONE else View.VISIBLE
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // A false verification result marks the boxes selected; a true result, or any later edit,
        // clears it.
        mViewModel.codeVerifyListData
            .observe(this, Observer<Boolean> { verifySuccess: Boolean -> setSelectedState(!verifySuccess) })
        mViewModel.sendCodeSuccessLiveData
            .observe(this, Observer<Boolean> { sendSuccess: Boolean ->
                if (sendSuccess) {
                    timer.start()
                }
            })
    }

    /**
     * Lazy, so the inner timer is built on first use after the binding exists; it counts 60,000 ms
     * in 1,000 ms steps.
     */
    private val timer: CodeCountDownTimer by lazy {
        CodeCountDownTimer(
            60 * 1000L,
            1000L
        )
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun processLogic() {
        super.processLogic()
        // A missing extra falls back to an empty number rather than null.
        mViewModel.phoneNumber = intent.getStringExtra("phone") ?: ""
        mViewModel.isRegister = intent.getBooleanExtra("isRegister", false)
        mBinding.tvLoginCodeNumber.text = "验证码已发送" + LoginUtils.countryNow.code + " " + mViewModel.phoneNumber
        // The first countdown starts here; later ones start only after a reported successful
        // resend.
        timer.start()
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvLoginCodeNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ServiceRouter.routerServiceHolder
                    .getServiceProvider("/appProvider/urlDispatcher")?.let {
                        (it as UrlDispatcherService)
                            .openUrl(this@MessageCodeActivity, "https://www.app-host.example/discuss/851374")
                    }
            }

        })
        mBinding.flLoginCodeBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                processBackEvent()
            }
        })
        // Mirrors the typed code into the single-digit boxes and logs in once four digits are entered
        mBinding.etLoginCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Reads the field itself rather than the editable argument.
                val content = mBinding.etLoginCodeInput.text.toString()
                // Box i shows character i, or is blanked once the text is shorter. For example,
                // "73" fills boxes 1 and 2 and clears 3 and 4; characters past the fourth get no
                // box.
                for (i in codeViews.indices) {
                    if (i < content.length) {
                        codeViews[i].text = content[i].toString()
                    } else {
                        codeViews[i].setText("")
                    }
                }
                // Runs on each change while the length is at least four, so typing a fifth
                // character calls doLogin again with all five.
                if (content.length >= 4) {
                    mViewModel.doLogin(content)
                }
                // Any edit clears the highlight set by a failed verification.
                setSelectedState(false)
            }
        })
        mBinding.tvLoginResendCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mViewModel.sendVerificationCode()
            }

        })
    }

    inner class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Swaps the resend button for the countdown label only while the button is still
            // visible, so the swap happens once per countdown.
            if (mBinding.tvLoginResendCode.visibility == View.VISIBLE) {
                mBinding.tvLoginResendCode.visibility = View.INVISIBLE
                mBinding.tvLoginResendCodeCountDown.visibility = View.VISIBLE
            }
            // Integer division truncates to whole seconds, e.g. 45,300 ms left shows 45.
            mBinding.tvLoginResendCodeCountDown.text =
                "重新发送（" + millisUntilFinished.toInt() / 1000 + "）"
        }

        /**
         * Restores the resend button when the countdown runs out.
         */
        override fun onFinish() {
            mBinding.tvLoginResendCodeCountDown.visibility = View.INVISIBLE
            mBinding.tvLoginResendCode.visibility = View.VISIBLE
        }
    }
}
