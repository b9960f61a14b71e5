/*
 * Gives a plain H5 detail page a toolbar overflow menu and link sharing on top of the common web
 * fragment. initToolBar shows a close icon tagged "back" inside a panel and a "more" icon
 * elsewhere, and keeps the "more" view. Tapping that icon reaches handleCustomMenu, which fills a
 * lazily built popup with the default options for the current URL. A picked item is dispatched as
 * share, reload, copy link or open in browser. Sharing reads Open Graph meta values, fills the
 * gaps from the toolbar title and current URL, calls ShareService, and its callback opens the feed
 * publish route.
 */
package com.elvovel.app.nc_core.common.web.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.NCWebBizConstants
import com.elvovel.app.nc_core.common.web.NCWebBizConstants.NCWebMenu
import com.elvovel.app.nc_core.common.web.NCWebBizUtils
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.nowcoderuilibrary.popup.menuPop.NCCommonMenuPopupWindow
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.router.app.service.ShareService
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BridgeResponseHelper
import kotlinx.coroutines.Dispatchers
import unnamed.CommonMenuItem
import unnamed.ServiceHub
import unnamed.withMain

/**
 * 普通的H5详情页
 * 功能：
 *  1.分享
 */
class NCCommonH5Fragment : NCCommonWebFragment() {

    /**
     * Built on first access, so requireActivity() is only reached when the menu is first shown.
     */
    private val menuPopup: NCCommonMenuPopupWindow by lazy {
        createMenuPopup()
    }

    /**
     * Filled only while null or empty, so options built from the first currentUrl are reused on
     * later openings even if the page has navigated.
     */
    private var menuItems: MutableList<CommonMenuItem>? = null
    private var moreIcon: ImageView? = null

    private fun createMenuPopup(): NCCommonMenuPopupWindow {
        return NCCommonMenuPopupWindow(requireActivity())
            .setMenuClickListener { position, item ->
                onMenuItemClick(position, item)
            }
            .setBgAlpha(0.7f)
            .apply { showIcon = false }
    }

    private fun onMenuItemClick(position: Int, item: CommonMenuItem) {
        // Unchecked cast: every menu item's value must be an NCWebMenu, or this throws
        // ClassCastException.
        val menu = item.value as NCWebBizConstants.NCWebMenu
        handleMenuAction(menu)
    }

    private fun handleMenuAction(menu: NCWebBizConstants.NCWebMenu) {
        when (menu) {
            NCWebMenu.SHARE -> {
                shareLink()
            }
            NCWebMenu.REFRESH -> {
                webView?.reload()
            }
            NCWebMenu.COPY -> {
                // With no context or a service that is not a ClipboardManager, the value is null
                // and neither the copy nor the toast happens.
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.let {
                    it.setPrimaryClip(ClipData.newPlainText("link", currentUrl))
                    Toaster.showToast("已复制")
                }
            }
            NCWebMenu.OPEN_IN_BROWSER -> {
                // A null or empty URL skips the intent; makeSureHttp is applied before parsing so
                // the browser intent gets a URL it can resolve.
                currentUrl?.takeIf { it.isNotEmpty() }?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NCWebUtil.makeSureHttp(currentUrl))))
                }
            }
        }
    }

    private fun shareLink() {
        // The four meta reads run on Dispatchers.IO; the webView null check is made once, before
        // any of them.
        ApplicationScope.launch(Dispatchers.IO) {
            // 获取分享的内容
            if (this@NCCommonH5Fragment.webView == null) return@launch
            var shareImg: String? = BridgeResponseHelper.getPropertyFromWebView(webView, "og:image")
            var shareTitle: String? = BridgeResponseHelper.getPropertyFromWebView(webView, "og:title")
            var shareUrl: String? = BridgeResponseHelper.getPropertyFromWebView(webView, "og:url")
            var shareContent: String? = BridgeResponseHelper.getPropertyFromWebView(webView, "og:description")
            withMain {
                // Order matters: the fallback description reuses the already-filled title and URL,
                // so a page with no og tags and toolbar title "Guide" shares "我分享了【Guide】快来看看吧！ |
                // " followed by currentUrl.
                shareImg = if (StringUtil.isNull(shareImg)) null else shareImg
                shareTitle = if (StringUtil.isNull(shareTitle)) getBinding().toolbar.title else shareTitle
                shareUrl = if (StringUtil.isNull(shareUrl)) currentUrl else shareUrl
                shareContent = if (StringUtil.isNull(shareContent)) "我分享了【${shareTitle}】快来看看吧！ | $shareUrl"
                else shareContent
                val shareService = ServiceHub.getServiceProvider(ShareService::class.java)
                shareService?.shareLink(ac, shareTitle, shareContent, shareUrl, shareImg, null) { bitmap ->
                    openPublish(shareUrl, this@NCCommonH5Fragment, bitmap)
                }
            }
        }
    }

    private fun openPublish(link: String?, fragment: NCCommonH5Fragment, bitmap: Bitmap?) {
        // Opens the publish page as type 3 with a fixed entrance label; the data map carries the
        // shared URL under "link".
        ARouter.getInstance().build("/feed/publish")
            .withInt("type", 3)
            .withString("entrance", "站内访问")
            .withSerializable("data", HashMap<String, String?>().apply {
                this["link"] = link
            })
            .navigation(fragment.context)
    }

    private fun showMoreMenu(view: View) {
        if (menuItems.isNullOrEmpty()) {
            menuItems = NCWebBizUtils.getDefaultWebPageOptionMenu(currentUrl)
        }
        moreIcon?.run {
            menuPopup
                .setData(menuItems)
                .showAsDropDown(this, DensityUtils.dp2px(requireContext(), -110f), 0)
        }
    }

    override fun handleCustomMenu(menuTag: String?, view: View): Boolean {
        // Only the "more" tag is consumed here; any other tag, such as the panel's "back", returns
        // false.
        if (menuTag == "more") {
            showMoreMenu(view)
            return true
        }
        return false
    }

    override fun initToolBar() {
        super.initToolBar()
        val toolbar = getBinding().toolbar
        val iconList: MutableList<NCCommonSimpleToolbar.IconOption> = arrayListOf()
        if (isOpenInPanel) {
            //右边只有一个关闭按钮
            iconList += NCCommonSimpleToolbar.IconOption(R.drawable.ic_common_panel_close_black, "back")
        } else {
            //右边只有一个更多按钮
            iconList += NCCommonSimpleToolbar.IconOption(R.drawable.ic_common_more_black, "more")
        }
        toolbar.updateRightIcon(iconList)
        // In panel mode no "more" icon exists, so this is null and showMoreMenu shows nothing.
        moreIcon = toolbar.getOptionIconViewByTag("more")
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // At 100 or above the bar is hidden; any lower value shows it with that progress.
        if (newProgress >= 100) {
            getBinding().progressBar.visibility = View.GONE
        } else {
            getBinding().progressBar.progress = newProgress
            getBinding().progressBar.visibility = View.VISIBLE
        }
    }

}
