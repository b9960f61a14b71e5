/*
 * Shows a VIP purchase panel as the content of a bottom sheet dialog. The companion show methods
 * build the sheet inside a login check, hand the type to the fragment through its arguments, and
 * record a tracking event. Once created, buildView fills in the agreement text, the header image
 * and a three-column SKU grid whose adapter comes from the view model. LiveData observers update
 * the title and open the order page after an order is made. Dismissal is deferred until the
 * fragment is resumed, and an event-bus payment-success message also closes the panel.
 */
package com.elvovel.app.florida.modules.vip.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.recyclervew.layoutmanager.GridLayoutManagerWithSmoothScroller
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.FragmentVipPanelBinding
import com.elvovel.app.florida.modules.vip.VIPUtils
import com.elvovel.app.florida.modules.vip.vm.VIPPanelViewModel
import com.elvovel.app.florida.utils.CourseUtil
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Dismissable
import unnamed.EventMessage
import unnamed.ImageLoader
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration as NCItemDecoration

class VIPPanelDialogFragment: NCBaseFragment<FragmentVipPanelBinding, VIPPanelViewModel>(), Dismissable {

    /**
     * Set by dismiss when the fragment is not resumed; the observer registered in init reads it on
     * the next resume.
     */
    private var dismissed = false

    init {
        // A dismiss requested while not resumed is carried out on the next resume
        lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                if (dismissed) {
                    dismiss()
                }
            }
        })
    }

    /**
     * Returning true opts in to the event bus, so onEvent below can receive the payment-success
     * message.
     */
    override fun isEventBusEnable() = true

    private fun initRv() {
        mBinding.rvSku.apply {
            // Three columns, with transparent 8f gaps from the decoration below.
            layoutManager = GridLayoutManagerWithSmoothScroller(context, 3)
            addItemDecoration(
                NCItemDecoration.Builder(context)
                    .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.GRID)
                    .columnWidth(8f)
                    .color(R.color.transparent)
                    .around(NCItemDecorationConfig.Around.NORMAL)
                    .build()
            )
            adapter = mViewModel.skuAdapter
        }
    }

    private fun setHeader() {
        mBinding.ivHeader.apply {
            // The header keeps a fixed ratio to screen width; for example, a 1080 px wide screen
            // gives 1080 / 2.68 ≈ 402.98, which toInt truncates to 402 px.
            layoutParams.height = (ScreenUtils.getScreenWidth(AppKit.getContext()) / 2.68).toInt()
            ImageLoader.displayImage(
                "https://uploadfiles.example/files/vip/bg_vip_panel_header.png",
                this
            )
        }
    }

    private fun setVIPLegalAgreement() {
        mBinding.tvAgreement.apply {
            // The link movement method is required for the coloured agreement span to respond to
            // taps.
            movementMethod = TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
            text = RouterText(
                mutableListOf(
                    RouterTextPeriod("请阅读"),
                    RouterTextPeriod("《示例服务协议》", "#00B88F", "https://static.example/protocol/vip-policy.html"),
                    RouterTextPeriod("，支付即视为您已同意")
                )
            ).text(context)
        }
    }

    override fun buildView() {
        setVIPLegalAgreement()
        setHeader()
        initRv()
    }

    override fun dismiss() {
        // Dismissing below RESUMED only sets the flag, so the actual dismissal happens on the next
        // onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super.dismiss()
        } else {
            dismissed = true
        }
    }

    override fun initLiveDataObserver() {
        with(mViewModel) {
            panelInfoLiveData.observe(this@VIPPanelDialogFragment) {
                // StringUtil.check is applied to desc, which may be null, before it is shown as
                // the title.
                mBinding.tvTitle.text = StringUtil.check(it?.desc)
            }

            vipMakeOrderSucLiveData.observe(this@VIPPanelDialogFragment) {
                // The order is opened only when both the order and the host activity are non-null;
                // otherwise the event is dropped.
                it?.let { order ->
                    ac?.let { context ->
                        CourseUtil.gotoOrder(context, order.itemId, order.itemType)
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Only this exact event name closes the panel, and the close goes through the same
        // deferred dismiss.
        if (event.eventName.equals("ncPayVIPSuccess")) {
            dismiss()
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.btnBuy.setOnClickListener {
            // The result does not come back here; it arrives through vipMakeOrderSucLiveData,
            // which opens the order page.
            mViewModel.makeOrder()
        }
        mBinding.ivHeader.setOnClickListener {
            ac?.let { VIPUtils.openVIPH5Page(it, "会员弹窗") }
        }
    }

    override fun getCurrent(): Fragment {
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val EXTRA_KEY_TYPE = "extra_key_type"
        const val EXTRA_KEY_PAGE_SOURCE = "extra_key_page_source"

        fun show(
            ac: FragmentActivity,
            type: String? = null,
            pageSource: String = ""
        ) = show(ac.supportFragmentManager, type, pageSource)

        /**
         * The whole body runs as the lambda passed to LoginUtils.ensureLoginDo, so the sheet is
         * built and shown only through that call.
         */
        fun show(
            fm: FragmentManager,
            type: String? = null,
            pageSource: String
        ) = LoginUtils.ensureLoginDo {

            // The sheet height is fixed at 550 dp converted to pixels, with wrapHeight enabled.
            val builder = NCBottomSheetDialog.withFixedHeight()
                .height(DensityUtil.dip2px(AppKit.getContext(), 550f))
                .wrapHeight(true)

            val fragment = VIPPanelDialogFragment().apply {
                // Only the type goes into the arguments; pageSource is used just for the tracking
                // event below.
                Bundle().run {
                    putString(EXTRA_KEY_TYPE, type)
                    arguments = this
                }
            }

            // The fragment is shown under the tag "vipPanel" in the given FragmentManager.
            builder.content(fragment).build().show(fm, "vipPanel")

            Gio.track("purchasePopView", hashMapOf("pageSource_var" to pageSource))
        }
    }
}
