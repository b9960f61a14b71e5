/*
 * Drives a bottom-sheet flow that binds a job account by phone verification code. The view model
 * supplies privacy text, captcha needs, code-send and check results, panel info and auto-submit
 * signals, and the fragment turns each into view changes or further view-model calls. Sending
 * starts only once privacy text arrives, goes through checkNeedCaptcha, and then either launches a
 * slider check whose result feeds sendRealCode or calls sendRealCode directly. Every submit goes
 * through checkAgreementThen, so no code is checked until privacy text is loaded and the agreement
 * box is ticked. A successful check posts a bus event, shows a toast and dismisses the sheet.
 */
package com.elvovel.app.nc_login.bindJobAccount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Loading
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_login.R
import com.elvovel.app.nc_login.bindJobAccount.entity.BindPanelInfoResp
import com.elvovel.app.nc_login.databinding.FragmentBindJobAccountBinding
import com.elvovel.app.nc_login.databinding.ItemBindJobAccountDescBinding
import com.elvovel.app.nc_login.thirdBind.SliderCheckActivity
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMFragment
import unnamed.BusEvent
import unnamed.Dismissible
import unnamed.DomainConfig
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader2
import unnamed.UserInfoManager2
import unnamed.WebPageOpener
import unnamed.WebPageOptions
import unnamed.gone
import unnamed.invisible
import unnamed.visible

class BindJobAccountFragment : BaseMVVMFragment<FragmentBindJobAccountBinding, BindJobAccountViewModel>(), Dismissible {

    /**
     * Held so that getCurrent can hand this fragment instance to Dismissible.
     */
    private val currentFragment = this

    override fun getCurrent(): Fragment = currentFragment

    /**
     * Row layouts that receive panel items in order. buildView fills it with two rows, so
     * renderPanelInfo places at most six items at three per row. If the list is empty when panel
     * info arrives, rendering returns at the first item.
     */
    private val rowContainers: MutableList<LinearLayout> = mutableListOf()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. The slider check's result arrives in onCaptchaResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCaptchaResult(result)
    }

    override fun buildView() {
        super.buildView()
        // Prefills the user's phone number; if user info is missing, the text is set to null.
        mBinding.tvCommonInput.text = UserInfoManager2.getUserInfo()?.phone
        ImageLoader2.displayImageAsRound(
            R.drawable.bg_third_deliver_bind_header,
            mBinding.ivHeadBg,
            radius = DensityUtils.dp2px(12f, context),
            topLeftRadius = DensityUtils.dp2px(12f, context)
        )
        // Order matters: llDesc1 becomes row 0 and llDesc2 becomes row 1 in renderPanelInfo.
        rowContainers.add(mBinding.llDesc1)
        rowContainers.add(mBinding.llDesc2)
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Privacy text doubles as the start signal. When it arrives, the agreement views appear
        // and the first code send fires, so no code is sent before then.
        mViewModel.privacyLiveData.observe(requireLifecycleOwner()) {
            mBinding.tvAgreement.run {
                movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
                text = it.text(context)
            }
            mBinding.cbLoginAgreement.visible()
            mBinding.tvAgreement.visible()
            sendCode()
        }
        // True means a code went out: the countdown starts, resend is locked and the keyboard
        // opens on the code field. False re-enables resend so the user can retry.
        mViewModel.sendCodeLiveData.observe(this) {
            if (it) {
                mViewModel.timeCount.start()
                setResendEnabled(false)
                KeyboardUtil.showKeyboard(mBinding.editCode)
            } else {
                setResendEnabled(true)
            }
        }

        // Pair of (passed, message). Loading is closed in both cases. showCodeError takes passed
        // as its isShow flag, so a failure shows the message, or the default text when the message
        // is null.
        mViewModel.checkResultLiveData.observe(this) {
            Loading.closeLoading()
            showCodeError(it.first, it.second)

            if (it.first) {
                EventBus.getDefault().post(BusEvent("OfficialJobBindingAccountSuccess"))
                Toaster.showToast("绑定成功")
                dismiss()
            }
        }

        // first says whether a slider check is needed, and second goes into the slider intent,
        // with null replaced by an empty string. When no check is needed, the real code is
        // requested at once.
        mViewModel.needCaptchaLiveData.observe(this) {
            if (it.first) {
                resultLauncher.launch(SliderCheckActivity.getIntent(ac!!, it.second ?: ""))
            } else {
                mViewModel.sendRealCode()
            }
        }

        // Each tick overwrites the placeholder countdown text set by setResendEnabled(false).
        mViewModel.tickStringLiveData.observe(this) { text ->
            mBinding.resendCode.text = ValuesUtils.getFormatString(
                R.string.login_resend_code_countdown,
                text
            )
        }
        mViewModel.timeFinishLiveData.observe(this) {
            setResendEnabled(true)
        }

        // Null panel info is ignored, which keeps whatever was already rendered.
        mViewModel.panelInfoLiveData.observe(this) { panelInfo ->
            if (panelInfo == null) return@observe
            renderPanelInfo(panelInfo)
        }

        // Uses the same path as the button and IME Done, so auto-submit still needs the ticked
        // agreement.
        mViewModel.autoSubmitLiveData.observe(this) {
            submitCode()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.resendCode.setOnClickListener {
            sendCode()
        }
        // No callback is passed, so toggling the box only updates the hint row and never submits.
        mBinding.cbLoginAgreement.setOnCheckedChangeListener { v, isChecked ->
            checkAgreementThen()
        }
        mBinding.tvGotoBind.setOnClickListener {
            submitCode()
        }
        mBinding.editCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode()
            }
            // Returning false marks the action as not consumed, so the default IME handling still
            // runs after the submit.
            return@setOnEditorActionListener false
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error background and error text before the view model sees
                // the new input.
                showCodeError(true)
                mViewModel.onCodeInput(s?.toString())
            }
        })
        mBinding.flRemindChinaPhone.setOnClickListener {
            Toaster.showToast("目前仅支持绑定注册牛客网的手机号")
        }
        mBinding.clHeader.setOnClickListener {
            openWebPage()
        }
    }

    /**
     * Gate for actions that need consent. Without privacy text it only shows a toast and returns.
     * Otherwise it shows the llTailLoginCheck hint when the box is unticked and hides it when
     * ticked, and it runs oj only when ticked. For example, an unticked box at submit shows the
     * hint and sends no check request.
     */
    private fun checkAgreementThen(oj: (() -> Unit)? = null) {
        if (mViewModel.privacyLiveData.value == null) {
            Toaster.showToast("隐私政策请求中，请稍等")
            return
        }
        if (mBinding.cbLoginAgreement.isChecked) {
            mBinding.llTailLoginCheck.invisible()
        } else {
            mBinding.llTailLoginCheck.visible()
        }
        if (mBinding.cbLoginAgreement.isChecked) {
            oj?.invoke()
        }
    }

    /**
     * Enabled: green text with the plain resend label. Disabled: grey text with the countdown
     * template filled with 90, until the first tick replaces it.
     */
    private fun setResendEnabled(enable: Boolean) {
        mBinding.resendCode.run {
            this@run.isEnabled = enable
            if (enable) {
                setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text))
                text = ValuesUtils.getString(R.string.login_resend_code)
            } else {
                setTextColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text))
                text = ValuesUtils.getFormatString(
                    R.string.login_resend_code_countdown,
                    90
                )
            }
        }
    }

    /**
     * isShow true is the normal state: default background and hidden error text. False uses the
     * error background and shows the given text, or the default message when the text is null. The
     * help text is hidden either way.
     */
    private fun showCodeError(isShow: Boolean, text: String? = null) {
        mBinding.flCodeContainer.background = ValuesUtils.getDrawableById(
            if (isShow) R.drawable.bg_login_edittext else R.drawable.bg_login_edittext_error
        )
        mBinding.tvHelp.invisible()
        if (isShow) {
            mBinding.tvErrorCode.invisible()
        } else {
            mBinding.tvErrorCode.visible()
            mBinding.tvErrorCode.text = text ?: "验证码输入错误"
        }
    }

    /**
     * Shows the help text and clears any error before the send is requested. The actual send
     * happens in the needCaptchaLiveData observer.
     */
    private fun sendCode() {
        mBinding.tvHelp.visible()
        mBinding.tvErrorCode.invisible()
        mViewModel.checkNeedCaptcha()
    }

    private fun submitCode() {
        // Loading starts only inside the callback, so an unticked box or missing privacy text
        // never leaves a spinner open. The checkResultLiveData observer closes it.
        checkAgreementThen {
            Loading.startLoading(ac!!)
            mBinding.tvHelp.invisible()
            mViewModel.check(mBinding.editCode.text.toString())
        }
    }

    private fun onCaptchaResult(result: ActivityResult) {
        // Non-OK results are ignored, so a cancelled slider sends no code.
        if (result.resultCode == Activity.RESULT_OK) {
            val captchaInfoString = result.data?.getStringExtra("captcha_info") ?: ""
            val captchaInfoObject = JsonUtils.fromJson(captchaInfoString, JSONObject::class.java)
            // If parsing gives null or extendInfo is absent, an empty JSONObject is passed to
            // sendRealCode.
            val extendInfo = captchaInfoObject?.getJSONObject("extendInfo") ?: JSONObject()
            mViewModel.sendRealCode(extendInfo)
        }
    }

    private fun renderPanelInfo(data: BindPanelInfoResp) {
        // item图片、文本
        if (!data.items.isNullOrEmpty()) {
            mBinding.ivHeadBg.visible()
            val count = data.items.size
            var column = 0
            var row = -1
            // Worked example: five items land at (row, column) 0,0 0,1 0,2 1,0 1,1. A seventh item
            // reaches row 2 and returns, and that return also skips the delivered-count section
            // below.
            for (i in 0 until count) {
                column = i % ITEMS_PER_ROW
                if (column == 0) row++
                // 行容器用完时整个方法直接结束
                if (row >= rowContainers.size) return
                val item = data.items[i]
                val itemView = ItemBindJobAccountDescBinding.inflate(LayoutInflater.from(context))
                ImageLoader2.displayImage(item.iconUrl, itemView.ivIcon)
                itemView.titleView.text = item.text ?: ""
                rowContainers[row].addView(itemView.root)
                // 设置 marginStart
                (itemView.root.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
                    if (column != 0) { // 第一列不需要间距
                        // Columns 1 and 2 get a 20dp start gap. The safe cast skips the margin if
                        // the params are not LinearLayout params.
                        layoutParams.marginStart = DensityUtils.dp2px(20f, context)
                    }
                }
            }
        }
        // 已绑定人数和头像
        data.oneDeliverCount?.let { deliverData ->
            if (deliverData.peopleCount > 0) {
                // Shown only for a positive count; zero or a negative count hides the row. A null
                // oneDeliverCount leaves the row as laid out.
                mBinding.llDeliveredInfo.visible()
                mBinding.tvDeliveredInfo.text = deliverData.peopleCount.toString() + "人已绑定"
                // At most two avatars are shown. A single URL hides the second slot, and an empty
                // or null list hides the first slot.
                if (!deliverData.avatarUrls.isNullOrEmpty()) {
                    mBinding.ivDeliveredAvater1.visible()
                    ImageLoader2.displayImageAsRoundWithBorder(
                        deliverData.avatarUrls[0],
                        mBinding.ivDeliveredAvater1,
                        radius = DensityUtils.dp2px(10f, context),
                        borderWidth = DensityUtils.dp2px(1f, context),
                        borderColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_white_text)
                    )
                    // 显示第二张头像
                    if (deliverData.avatarUrls.size > 1) {
                        ImageLoader2.displayImageAsRoundWithBorder(
                            deliverData.avatarUrls[1],
                            mBinding.ivDeliveredAvater2,
                            radius = DensityUtils.dp2px(10f, context),
                            borderWidth = DensityUtils.dp2px(1f, context),
                            borderColor = ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_white_text)
                        )
                        mBinding.ivDeliveredAvater2.visible()
                    } else {
                        mBinding.ivDeliveredAvater2.gone()
                    }
                } else {
                    mBinding.ivDeliveredAvater1.gone()
                }
            } else {
                mBinding.llDeliveredInfo.gone()
            }
        }
    }

    private fun openWebPage() {
        context?.let {
            // The URL is the introduction URL from panel info. It falls back to a fixed path on
            // the configured domain when that URL is null or empty.
            WebPageOpener.openWebPage(
                context = it,
                url = mViewModel.panelInfoLiveData.value?.introductionPageUrl.let { pageUrl ->
                    if (pageUrl.isNullOrEmpty()) "${DomainConfig.nowpickDomain}/m/official-job-brief" else pageUrl
                },
                params = JSONObject().apply {
                    put("from", "authPopup")
                },
                options = WebPageOptions.Builder()
                    .hideTitle(true)
                    .get()
            )
            // Tracking runs only when a context exists, right after the page is opened.
            Gio.track(
                "homeClick", JSONObject().apply {
                    put("pageName_var", "绑定弹窗")
                    put("bit_var", "介绍信息")
                }
            )
        }

    }

    override fun dismiss() {
        // The qualified super call picks Dismissible's implementation. The close button and a
        // successful check both end here.
        super<Dismissible>.dismiss()
    }

    companion object {

        /**
         * With two row containers, this caps the rendered panel items at six.
         */
        const val ITEMS_PER_ROW = 3 // 每行展示的项目数量

        /**
         * Stores the three values as string arguments under the keys shown; pageName may be null.
         */
        fun newInstance(companyId: String, platform: String, pageName: String?): BindJobAccountFragment {
            val args = Bundle().apply {
                putString("companyId", companyId)
                putString("platform", platform)
                putString("pageName", pageName)
            }
            return BindJobAccountFragment().apply {
                arguments = args
            }
        }

        fun show(fm: FragmentManager, context: Context, companyId: String, platform: String, pageName: String? = null) {
            // Wraps a new fragment in a fixed-height bottom sheet of 580dp, converted to pixels,
            // with wrapHeight on. The sheet is shown under the tag bind_account.
            NCBottomSheetDialog.withFixedHeight().height(DensityUtils.dp2px(context, 580f)).wrapHeight(true)
                .content(newInstance(companyId, platform, pageName)).build().apply {
                    this.show(fm, "bind_account")
                }
        }
    }
}
