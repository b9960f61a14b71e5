/*
 * Shows a VIP purchase panel inside a fixed-height bottom sheet, which opens only after the login
 * service's ensureLoginDo runs its callback. The panel binds a view model's live data to its SKU
 * list, top tip banner, pay type rows and agreement checkbox. buildView sets up the agreement
 * text, header image and SKU list, then logs a view event. initLiveDataObserver drives later
 * redraws, and setListener routes clicks into the view model. Every close goes through dismiss,
 * which waits until the fragment is resumed; the close button, a view model close signal or a
 * payment success event can start it.
 */
package com.elvovel.app.vip.fragment

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.router.pay.biz.PayType
import com.elvovel.app.vip.databinding.FragmentVipPanelBinding
import com.elvovel.app.vip.entity.VIPPanelTopTipUIPack
import com.elvovel.app.vip.vm.VIPPanelViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorStringUtils
import unnamed.DateAndVipUtils
import unnamed.Dismissible
import unnamed.EventMessage
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.VipConstants
import unnamed.gone
import unnamed.visible
import unnamed.visibleOrGone

class VIPPanelDialogFragment : NCBaseFragment<FragmentVipPanelBinding, VIPPanelViewModel>(), Dismissible {

    /**
     * Argument keys read back in buildView; only the page source is read in this class.
     */
    companion object {
        const val EXTRA_KEY_TYPE = "extra_key_type"
        const val EXTRA_KEY_PAGE_SOURCE = "extra_key_page_source"

        fun show(
            ac: FragmentActivity,
            type: String? = null,
            pageSource: String = ""
        ) {
            show(ac.supportFragmentManager, type, pageSource)
        }

        /**
         * If no LoginService provider is registered, the safe call skips the block and no dialog
         * is created.
         */
        fun show(
            fm: FragmentManager,
            type: String? = null,
            pageSource: String
        ) {
            ServiceRouter.getServiceProvider(LoginService::class.java)?.ensureLoginDo {
                // The sheet is capped at 580dp and allowed to wrap shorter content; the type and
                // page source travel to the fragment as arguments.
                val d = NCBottomSheetDialog
                    .withFixedHeight()
                    .height(DensityUtils.dp2px(AppKit.getContext(), 580f))
                    .wrapHeight(true)
                    .content(
                        VIPPanelDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString(EXTRA_KEY_TYPE, type)
                                putString(EXTRA_KEY_PAGE_SOURCE, pageSource)
                            }
                        }
                    )
                    .build()
                d.show(fm, "vipPanel")
            }
        }

    }
    /**
     * Set when dismiss is requested below RESUMED; the observer below then retries dismiss on each
     * onResume while it stays true.
     */
    private var dismissOnResume = false
    init {
        // 非 RESUMED 状态下请求的关闭，延迟到 onResume 时执行
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (dismissOnResume) {
                    dismiss()
                }
            }
        })
    }
    /**
     * Returned by isEventBusEnable and changed through setEventBusEnable; starts enabled so
     * payment success events can close the panel.
     */
    private var eventBusEnabled = true

    /**
     * Places the item's leading edge one third of the list width from the start, e.g. a 900px list
     * puts it 300px in.
     */
    private fun scrollToPositionCentered(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(position, recyclerView.measuredWidth / 3)
    }
    /**
     * Before layout the measured width is 0, which would give a 0 offset, so the scroll is posted
     * until the list has been measured.
     */
    private fun adjustSelectedPosition(position: Int) {
        if (mBinding.rvSku.measuredWidth <= 0) {
            mBinding.rvSku.post {
                scrollToPositionCentered(mBinding.rvSku, position)
            }
        } else {
            val layoutManager = mBinding.rvSku.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(position, mBinding.rvSku.measuredWidth / 3)
        }
    }

    /**
     * A null pack or empty text collapses the banner. Text color and background tint change only
     * when the pack supplies them, so a pack without them keeps whatever the previous pack set.
     * ColorStringUtils.parseColor is given a fallback color for when the string cannot be used.
     */
    private fun bindTopTip(pack: VIPPanelTopTipUIPack?) {
        if (pack == null || pack.text.isNullOrEmpty()) {
            mBinding.llTopTip.animateHeightToggle(false, DensityUtils.dp2px(44f, context))
            return
        }
        with(mBinding.tvTopTipContent) {
            text = pack.text
            if (!pack.textColor.isNullOrEmpty()) {
                val color = ColorStringUtils.parseColor(
                    pack.textColor,
                    ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_red)
                )
                setTextColor(color)
                mBinding.tvTopTipTail.setTextColor(color)
            }
        }
        // With an icon the text sits 2dp after it; without one the text gets an 8dp start margin
        // instead.
        if (pack.icon.isNullOrEmpty().not()) {
            ImageLoader2.displayImage(pack.icon, mBinding.ivTopTip)
            (mBinding.tvTopTipContent.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = DensityUtils.dp2px(2f, context)
            }
            mBinding.ivTopTip.visible()
        } else {
            (mBinding.tvTopTipContent.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = DensityUtils.dp2px(8f, context)
            }
            mBinding.ivTopTip.gone()
        }
        if (pack.textRight.isNullOrEmpty().not()) {
            mBinding.tvTopTipTail.text = pack.textRight
            mBinding.tvTopTipTail.visible()
        } else {
            mBinding.tvTopTipTail.gone()
        }
        if (pack.backgroundColor.isNullOrEmpty().not()) {
            mBinding.llTopTip.backgroundTintList = ColorStateList.valueOf(
                ColorStringUtils.parseColor(
                    pack.backgroundColor,
                    ValuesUtils.getColor(com.elvovel.app.nc_core.R.color.nccommon_tag_red_bg)
                )
            )
        }
        mBinding.llTopTip.animateHeightToggle(true, DensityUtils.dp2px(44f, context))
    }

    /**
     * Height follows a fixed width-to-height ratio, e.g. a 1080px wide screen gives 1080 / 2.68 =
     * 402.98, truncated to 402px.
     */
    private fun setupHeaderImage() {
        mBinding.ivHeader.layoutParams.apply {
            height = (ScreenUtils.getScreenWidth(AppKit.getContext()) / 2.68).toInt()
        }
        ImageLoader2.displayImage(
            "https://files.example/bg_vip_panel_header_240221.png",
            mBinding.ivHeader,
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Passes the current checkbox state so the view model can decide whether the purchase may
     * proceed.
     */
    private fun onConfirmClick(view: View) {
        mViewModel.onBtnClick(context, mBinding.vRadioAgreement.isSelected)
    }

    private fun onVipRuleClick(view: View) {
        ac?.let {
            DateAndVipUtils.openVIPH5Page(it, "会员弹窗")
        }
    }

    /**
     * Both pay handlers only change the view model; the radios are redrawn by
     * updatePayTypeSelection, which runs from the selectedPayTypeLiveData observer and from
     * updatePayTypeVisibility.
     */
    private fun onWxPayClick(view: View) {
        mViewModel.currPayType = PayType.WxPay
    }
    private fun onAliPayClick(view: View) {
        mViewModel.currPayType = PayType.AliPay
    }
    /**
     * The checkbox toggles only while the view model reports manual agreement as required;
     * otherwise taps leave it unchanged.
     */
    private fun onAgreementClick(view: View) {
        val status = mViewModel.manualAgreementRequired.value
        if (status != null && status.first) {
            mBinding.vRadioAgreement.isSelected = !mBinding.vRadioAgreement.isSelected
        }
    }

    private fun initRv() {
        mBinding.rvSku.run {
            layoutManager = LinearLayoutManagerWithSmoothScroller(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                NCDividerDecoration.Builder(context)
                    .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.LINEAR)
                    .orientation(RecyclerView.HORIZONTAL)
                    .height(8f)
                    .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
                    .around(NCItemDecorationConfig.Around.NORMAL)
                    .build()
            )
            // The adapter is owned by the view model, which also receives exposure callbacks; only
            // items reported as exposed are tracked.
            adapter = mViewModel.skuAdapter
            // 绑定曝光对象
            RecyclerViewExposureHelper.bind(this, 0.7f, false, this@VIPPanelDialogFragment) { item, isExposured ->
                if (isExposured) {
                    mViewModel.trackExposure(item)
                }
            }
        }
    }

    private fun setupAgreementText() {
        mBinding.tvAgreement.run {
            movementMethod = TextViewFixLinkTouchConsume.FixLinkMovementMethod.getInstance()
            text = VipConstants.SKU_NORMAL_AGREEMENT
        }
    }

    /**
     * Animates the height between 0 and initHeight over 400ms, always from the full initHeight
     * rather than the current height. Showing a view grows it 0 to 44dp. Its first frame above 0
     * makes it VISIBLE, and the final 0 frame of a hide makes it GONE.
     */
    private fun View.animateHeightToggle(visible: Boolean, initHeight: Int) {
        val (old, nev) = if (visible) {
            0 to initHeight
        } else {
            initHeight to 0
        }
        // 只有在状态不统一时才执行动画
        if (visibility == if (visible) View.VISIBLE else View.GONE) {
            return
        }
        ValueAnimator.ofInt(old, nev).run {
            duration = 400
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                Logger.logD(TAG, "togglePayTypeAnim value = $value")
                layoutParams.height = value
                requestLayout()
                if (value > 0 && visibility != View.VISIBLE) {
                    visible()
                } else if (value == 0 && visibility != View.GONE) {
                    gone()
                }
            }
            start()
        }
    }

    /**
     * The pay type container is always shown; only the WeChat row expands or collapses, at 38dp,
     * and the radios are then refreshed.
     */
    private fun updatePayTypeVisibility(visible: Boolean) {
        mBinding.llPaytype.visible()
        if (visible) {
            mBinding.clPaytypeWx.animateHeightToggle(true, DensityUtils.dp2px(38f, context))
        } else {
            mBinding.clPaytypeWx.animateHeightToggle(false, DensityUtils.dp2px(38f, context))
        }
        updatePayTypeSelection()
    }

    /**
     * Any pay type other than WxPay, including null, marks the Alipay radio as selected.
     */
    private fun updatePayTypeSelection() {
        if (mViewModel.currPayType == PayType.WxPay) {
            mBinding.radioWx.isSelected = true
            mBinding.radioAlipay.isSelected = false
        } else {
            mBinding.radioWx.isSelected = false
            mBinding.radioAlipay.isSelected = true
        }
    }

    override fun buildView() {
        setupAgreementText()
        setupHeaderImage()
        initRv()

        // A missing argument becomes an empty string, so the event always carries a pageSource
        // value.
        val pageSource = arguments?.getString(EXTRA_KEY_PAGE_SOURCE).orEmpty()
        Gio.track(
            "purchasePopView",
            hashMapOf(
                "pageSource_var" to pageSource,
                "userIdentity_var" to if (UserInfoManager2.isCurrentUserCVip()) "会员" else "非会员",
                "spuName_var" to "大会员",
            )
        )
    }

    /**
     * Closing while below RESUMED is deferred through dismissOnResume rather than dropped.
     */
    override fun dismiss() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super<Dismissible>.dismiss()
        } else {
            dismissOnResume = true
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.panelInfoLiveData.observe(viewLifecycleOwner) {
            mBinding.tvTitle.text = StringUtil.check(it?.desc)
        }
        mViewModel.buttonTextLiveData.observe(viewLifecycleOwner) {
            mBinding.btnBuy.text = StringUtil.check(it)
        }
        mViewModel.closePageLivedData.observe(viewLifecycleOwner) {
            dismiss()
        }
        mViewModel.payTypeLiveData.observe(viewLifecycleOwner) {
            updatePayTypeVisibility(it ?: false)
        }
        mViewModel.selectedPayTypeLiveData.observe(viewLifecycleOwner) {
            updatePayTypeSelection()
        }
        // The pair carries whether manual agreement is required (first) and the agreement text to
        // show (second).
        mViewModel.manualAgreementRequired.observe(viewLifecycleOwner) { pair ->
            if (pair == null) {
                return@observe
            }
            mBinding.tvAgreement.text = pair.second
            mBinding.vRadioAgreement.visibleOrGone(pair.first)
        }
        mViewModel.topTipLiveData.observe(viewLifecycleOwner) {
            bindTopTip(it)
        }
        // 仅在tip显示时响应countDown逻辑
        mViewModel.countDownLiveData.observe(viewLifecycleOwner) { text ->
            if (mBinding.llTopTip.visibility == View.VISIBLE) {
                mBinding.tvTopTipTail.text = text ?: ""
                mBinding.tvTopTipTail.visible()
            }
        }
        mViewModel.scrollToPositionLiveData.observe(viewLifecycleOwner) { position ->
            position?.let { adjustSelectedPosition(it) }
        }
    }

    override fun isEventBusEnable(): Boolean = eventBusEnabled

    // 支付成功响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (TextUtils.equals(event.eventName, "ncPayVIPSuccess")) {
            val type = (event.params as? JSONObject)?.getString("type")
            if (type.isNullOrEmpty() || type == "vip") {
                dismiss()
            }
        }
    }

    override fun setEventBusEnable(enable: Boolean) {
        eventBusEnabled = enable
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener { onCloseClick(it) }
        mBinding.btnBuy.setOnClickListener { onConfirmClick(it) }
        mBinding.ivHeader.setOnClickListener { onVipRuleClick(it) }
        mBinding.clPaytypeWx.setOnClickListener { onWxPayClick(it) }
        mBinding.clPaytypeAlipay.setOnClickListener { onAliPayClick(it) }
        mBinding.llAgreement.setOnClickListener { onAgreementClick(it) }
    }

    /**
     * Returns this fragment to the Dismissible interface.
     */
    override fun getCurrent(): Fragment {
        return this
    }

}
