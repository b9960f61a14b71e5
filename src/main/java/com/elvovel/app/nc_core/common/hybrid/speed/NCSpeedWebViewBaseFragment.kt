package com.elvovel.app.nc_core.common.hybrid.speed

import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.nc_core.common.web.view.NCCommonBaseWebFragment
import com.elvovel.app.ncweb.common.NCWebHelper
import com.elvovel.app.ncweb.common.NCWebView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BridgeResponseHelper
import unnamed.HybridEvent

/**
 * 极速版 hybrid 页面的基类：WebView 按页面地址缓存复用（[NCWebHelper] 在页面销毁时放回
 * [UnitViewPool]），已加载完成的 WebView 不再重新加载，直接通过 [quickOpen] 把本页数据交给 h5；
 * 新建的 WebView 在首次加载完成后再 [quickOpen]。页面销毁前 [clearQuickData] 让 h5 清掉本页数据。
 */
abstract class NCSpeedWebViewBaseFragment : NCCommonBaseWebFragment() {

    override var isSpeedWebView: Boolean = true

    // 复用的 WebView 已加载完页面，本次无需加载
    private var reuseLoadedWebView = false

    // 已加载完成但 bridge 尚未注册时，等注册后再 quickOpen
    private var pendingQuickOpen = false

    private var quickOpened = false

    /**
     * WebView 所在的容器
     */
    abstract fun getWebViewContainerView(): ViewGroup

    /**
     * 把本页数据交给已加载好的 h5 页面
     */
    abstract fun quickOpen()

    /**
     * 页面关闭前通知 h5 清掉本页数据，WebView 随后进入缓存
     */
    abstract fun clearQuickData()

    /**
     * 注册本页额外的 bridge，在容器 bridge 之后、quickOpen 之前调用
     */
    open fun registerCustomBridge() {}

    override fun initWebView(): WebView? {
        val ac = getAc() ?: return null
        // 缓存的 key 与 NCWebHelper 放回缓存时一致：tag（页面地址）
        val key = arguments?.getString("url").orEmpty()
        val cached = UnitViewPool.getViewFromCache(key, ac) as? WebView
        // Load completion is tracked by identity hash, so only this exact WebView instance counts
        // as loaded.
        reuseLoadedWebView = cached != null && NCWebHelper.loadFinishWVSet.contains(System.identityHashCode(cached))
        // A reused view drops the previous page's history so back does not return to it. A new
        // view is tagged with the key under which it is cached later, and MutableContextWrapper
        // lets it move to another activity's context.
        val webView = cached?.apply { clearHistory() } ?: NCWebView(MutableContextWrapper(ac)).apply { tag = key }
        getWebViewContainerView().addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return webView
    }

    override fun processLogic() {
        super.processLogic()
        // After super.processLogic registers the container's bridges, and before any pending
        // quickOpen.
        registerCustomBridge()
        // A reused view skipped its load, so its quickOpen waits here until the bridges exist.
        if (pendingQuickOpen) {
            pendingQuickOpen = false
            doQuickOpen()
        }
    }

    override fun loadCurrent() {
        if (reuseLoadedWebView) {
            // 只有首次打开复用的页面不加载，之后（如登录后）正常重新加载
            reuseLoadedWebView = false
            pendingQuickOpen = true
            return
        }
        super.loadCurrent()
    }

    override fun onPageLoadFinish(view: WebView?, url: String?) {
        super.onPageLoadFinish(view, url)
        // quickOpen runs once per page; a later reload, e.g. after login, does not repeat it.
        if (!quickOpened) {
            doQuickOpen()
        }
    }

    private fun doQuickOpen() {
        quickOpened = true
        quickOpen()
    }

    /**
     * 网页能后退时后退，否则关闭页面
     */
    fun goBackOrClose() {
        goBack()
    }

    /**
     * 发给本页 vcid 的 hybrid 事件转发给 h5
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: HybridEvent) {
        for (to in event.to) {
            // Case-insensitive match. An event listing this vcid twice is forwarded twice.
            if (to.equals(getVcid(), ignoreCase = true)) {
                val data = JSONObject()
                data["name"] = event.name
                data["data"] = event.rawData
                data["to"] = to
                data["from"] = event.from
                BridgeResponseHelper.callJsFinal(webView, "event.WebviewBroadcast", data)
            }
        }
    }

    override fun onDestroyView() {
        // 先清数据再交给 NCWebHelper 缓存 WebView
        if (quickOpened) {
            // Only a page that ran quickOpen has data to clear.
            clearQuickData()
        }
        super.onDestroyView()
    }
}
