/*
 * Builds a web page fragment on top of NCCommonBaseWebFragment that binds its layout in buildView
 * and then drives the toolbar, background, pull-to-refresh and status bar from the base class's
 * callbacks. Most behaviour splits on isOpenInPanel. In a panel the root gets a rounded top
 * background and a close icon on the right. Otherwise it gets a flat background, a back icon on
 * the left and immersive status bar handling. URL query parameters switch refresh and auto dark
 * mode, and dynamic menu events replace the right icons and set the listener that unclaimed
 * toolbar clicks fall back to.
 */
package com.elvovel.app.nc_core.common.web.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.NCWebBizUtils
import com.elvovel.app.nc_core.databinding.FragmentNcCommonWebBinding
import com.elvovel.app.nc_core.utils.ImmersionIMEHelper
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import com.elvovel.app.ncweb.entity.WebContainerUIParam
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar

import unnamed.BridgeResponseHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elvovel.app.florida.utils.StatusBarUtils
import unnamed.adaptWebAutoDark
import unnamed.visibleOrGone

/**
 * 通用webView页面
 */
abstract class NCCommonWebFragment: NCCommonBaseWebFragment() {

    /**
     * Clips the view to a rounded rectangle with a 15dp radius. The bottom edge is set one radius
     * past view.bottom, so the lower corners fall outside the view and only the top corners look
     * rounded.
     */
    class RoundOutlineProvider: ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.context?.let {
                val radius = DensityUtils.dp2px(it, 15f)
                outline?.setRoundRect(0, 0, view.width , view.bottom + radius, radius.toFloat())
                view.clipToOutline = true
            }

        }

    }

    /**
     * Holds the last parsed dynamic menu; each new event replaces it.
     */
    private var toolbarIcons: List<NCCommonSimpleToolbar.ToolbarOption>? = null
    /**
     * Gets toolbar clicks that are neither "back" nor claimed by handleCustomMenu, with the id
     * converted to an Int.
     */
    private var menuSelectedListener: DynamicMenuEvent.OnMenuSelectedListener? = null

    /**
     * Stays null until buildView binds mRootView, so getBinding's !! throws if called before that.
     */
    private var binding: FragmentNcCommonWebBinding? = null

    /**
     * In panel mode this tints the rounded-top drawable only when it is a GradientDrawable, and
     * sets the outline provider so content is clipped to the rounded corners. Otherwise the whole
     * root gets a plain color.
     */
    private fun setBackgroundColor(@ColorInt color: Int) {
        if (isOpenInPanel) {
            getBinding().root.run {
                outlineProvider = RoundOutlineProvider()
                val drawable = ResourcesCompat.getDrawable(
                    this@NCCommonWebFragment.resources,
                    R.drawable.bg_common_radius15_top,
                    this@NCCommonWebFragment.context?.theme
                )
                (drawable as? GradientDrawable)?.setColor(color)
                background = drawable
            }
        } else {
            getBinding().root.background = ColorDrawable(color)
        }
    }

    /**
     * Pushes toolbarSpace down by the status bar height when the page draws under a transparent
     * status bar, and sets the margin to 0 when it does not.
     */
    private fun applyStatusBarMargin(show: Boolean) {
        val layoutParams = getBinding().toolbarSpace.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(
            0,
            if (show) StatusBarUtils.getStatusBarHeight(AppKit.getContext()) else 0,
            0,
            0
        )
    }

    protected fun getBinding(): FragmentNcCommonWebBinding = binding!!

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_nc_common_web
    }

    override fun getRefreshLayout(): NCRefreshLayout? {
        return getBinding().refreshLayout
    }

    override fun getTitleView(): View {
        return getBinding().toolbarLayout
    }

    /**
     * The steps must run in this order: super builds mRootView, binding is made from it, and
     * initToolBar and setBackgroundColor both need the binding. Refresh starts disabled and is
     * turned on only by configCustomUI.
     */
    override fun buildView() {
        super.buildView()
        mRootView?.let {
            binding = FragmentNcCommonWebBinding.bind(it)
        }
        initToolBar()
        setBackgroundColor(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_card_bg))
        getBinding().refreshLayout.isEnabled = false
    }

    override fun initWebView(): WebView? {
        return getBinding().webView
    }

    override fun setListener() {
        getBinding().refreshLayout.setOnRefreshListener { onRefreshStart(this, it) }
    }

    /**
     * For example, "?_nc_refresh_enable=1" turns refresh on and "=0" turns it off. Any other value
     * or a missing parameter leaves the state from buildView. Auto dark stays on unless
     * _nc_auto_dark is exactly "false".
     */
    override fun configCustomUI(url: String?) {
        val refreshEnable = NCWebUtil.getSafeParamVal(Uri.parse(url.orEmpty()), "_nc_refresh_enable")
        if (refreshEnable == "0") {
            getBinding().refreshLayout.isEnabled = false
        } else if (refreshEnable == "1") {
            getBinding().refreshLayout.isEnabled = true
        }
        webView?.apply {
            val autoDarkStr = NCWebUtil.getSafeParamVal(Uri.parse(url.orEmpty()), "_nc_auto_dark")
            adaptWebAutoDark(this, autoDarkStr != "false") // 只要不主动关的，就保持开启
        }
    }

    protected open fun handleCustomMenu(menuId: String?, menuView: View): Boolean {
        // 子类可复写此方法，依据menuId自定义菜单点击处理，返回true表示已处理
        return false
    }

    /**
     * A bgColor of Color.TRANSPARENT keeps the current background. Outside a panel, titleModel 0
     * or 2 means the page runs under the status bar, so it gets dark status bar icons and the
     * status bar margin. Any other titleModel gets no margin.
     */
    override fun configUI(param: WebContainerUIParam) {
        super.configUI(param)
        getBinding().toolbarDivider.let {
            it.visibleOrGone(param.showTitleBarDivider)
        }
        if (param.bgColor != Color.TRANSPARENT) {
            setBackgroundColor(param.bgColor)
        }
        if (!isOpenInPanel){
            ImmersionBar.with(this)
                .transparentStatusBar()
                .apply {
                    if (param.titleModel == 2 || param.titleModel == 0) {
                        statusBarDarkFont(true) // 沉浸的状态栏需要改变颜色
                        applyStatusBarMargin(true)
                    } else {
                        applyStatusBarMargin(false)
                    }
                }.init()
        }

    }

    override fun onTitleUpdate(title: String?) {
        getBinding().toolbar.setTitle(StringUtil.check(title))
    }

    /**
     * In panel mode the IME helper is given the bottom sheet's material container along with the
     * root. It returns without adapting if the parent is not a BottomSheetDialogFragment or has no
     * dialog window.
     */
    override fun onStart() {
        super.onStart()
        if (isOpenInPanel) {
            val fragment = parentFragment as? BottomSheetDialogFragment ?: return
            val window = fragment.dialog?.window ?: return
            val container = window.decorView.findViewById<FrameLayout>(com.google.android.material.R.id.container)
            container?.let {
                ImmersionIMEHelper.adapt(it, getBinding().root)
            }
        } else {
            ImmersionIMEHelper.adapt(getBinding().root)
        }

    }

    /**
     * Both the page back arrow and the panel close icon use the tag "back", so one branch of the
     * click handler and the navLeftIv lookup work in either mode. Other ids go first to
     * handleCustomMenu and then to menuSelectedListener. An id that is null or not numeric is sent
     * as 0.
     */
    protected open fun initToolBar() {
        getBinding().toolbar.run {
            setIconSize(38f, 8f)
            val leftIcons = mutableListOf<NCCommonSimpleToolbar.ToolbarIcon>()
            if (!isOpenInPanel) {
                leftIcons.add(NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_common_back_black, "back"))
            }
            val rightIcons = mutableListOf<NCCommonSimpleToolbar.ToolbarIcon>()
            if (isOpenInPanel) {
                rightIcons.add(NCCommonSimpleToolbar.ToolbarIcon(R.drawable.ic_common_panel_close_black, "back"))
            }
            setIcons(leftIcons, rightIcons) { id, view ->
                if (TextUtils.equals(id, "back")) {
                    goBack()
                } else {
                    if (!handleCustomMenu(id, view)) {
                        menuSelectedListener?.menuSelected(id?.toIntOrNull() ?: 0)
                    }
                }
            }
            // In panel mode the "back" tag matches the right-side close icon, so navLeftIv points
            // at that icon.
            navLeftIv = getBinding().toolbar.getOptionIconViewByTag("back")
        }
    }

    /**
     * A null event is ignored. Otherwise the right icons are rebuilt from the parsed menu and the
     * click listener is replaced.
     */
    override fun onDynamicMenuEvent(dynamicMenuEvent: DynamicMenuEvent?) {
        dynamicMenuEvent ?: return
        toolbarIcons = NCWebBizUtils.parseDynamicMenu(dynamicMenuEvent.menuVoList)
        getBinding().toolbar.updateRightIcon(toolbarIcons)
        menuSelectedListener = dynamicMenuEvent.menuSelectedListener
    }

    companion object {

        /**
         * Sends the "event:RefreshStart" event to the page in the web view with no payload.
         */
        private fun onRefreshStart(fragment: NCCommonWebFragment, rl: RefreshLayout) {
            BridgeResponseHelper.callJsFinal(fragment.webView, "event:RefreshStart", null)
        }
    }

}
