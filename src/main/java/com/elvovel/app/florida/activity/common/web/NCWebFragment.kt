/*
 * Provides the web container fragment that NCWebActivity hosts. It binds the hybird_fragment
 * layout in buildView and hands the bound web view to the base class through initWebView. Its
 * WebViewClient sends image requests to NCWebBizUtils and navigations to UrlOverrideUtil. After
 * the base processLogic runs, it registers the JS bridges through the web helper's
 * SyncBridgeHandler. The binding lives from buildView until onDestroy, and the NCJSInterface UI
 * callbacks are passed straight to the base implementation.
 */
package com.elvovel.app.florida.activity.common.web

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import android.webkit.WebView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.FragmentNcCommonWebBinding
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.florida.modules.hybrid.NCWebBizUtils
import com.elvovel.app.florida.modules.hybrid.bridge.common.AlertBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.AuthBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ClipboardBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ConfigBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DataBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DbBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DeviceBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DiscussBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DownloadBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.FeedBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.FileBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.JumpBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.LocationBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.MinProgramBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.NavBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.NetBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.PhotoViewerBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.RouteBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.SchoolBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.SearchBarBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ShareBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.SystemBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ToastBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.TrackBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.VCSystemBridge
import com.elvovel.app.florida.utils.webview.UrlOverrideUtil
import com.elvovel.app.ncweb.entity.WebContainerUIParam
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import unnamed.SyncBridgeHandler
import com.elvovel.app.ncweb.entity.WebHelperConfig

class NCWebFragment : NCBaseWebFragment(), NCJSInterface.UIListener {


    /**
     * This is set in buildView from mRootView and cleared in onDestroy, so it is null outside that
     * span.
     */
    private var _binding: FragmentNcCommonWebBinding? = null

    /**
     * Reading this throws before buildView binds it or after onDestroy clears it, so initWebView
     * works only once buildView has run.
     */
    private val mBinding: FragmentNcCommonWebBinding
        get() = _binding!!

    override fun configUI(param: WebContainerUIParam) {

    }

    /**
     * buildView binds this layout with FragmentNcCommonWebBinding, so the layout has to hold the
     * views that binding expects, including webview.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.hybird_fragment
    }

    override fun initWebView(): WebView {
         return mBinding.webview
    }

    override fun buildView() {
        super.buildView()
        // When mRootView is null no binding is made, and any later read of mBinding throws.
        mRootView?.run {
            _binding = FragmentNcCommonWebBinding.bind(this)

        }
    }

    /**
     * The binding is cleared here rather than in onDestroyView, so it is kept while the view is
     * torn down and only dropped with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun webHelperConfig(): WebHelperConfig {
        // WebViewClient's default onReceivedSslError cancels the load, which keeps SSL errors disallowed.
        return WebHelperConfig.Builder()
            .webViewClient(object : WebViewClient() {
                // The URL string is null for a null request. It goes to NCWebBizUtils with the
                // fragment's context, and a null result lets the WebView load the resource
                // normally.
                override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    val url = request?.url?.toString()
                    return NCWebBizUtils.interceptImageRequest(url, context)
                }

                override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                    // UrlOverrideUtil receives ac and the target URL. Returning true stops the
                    // WebView's own navigation, and false lets the page load.
                    return UrlOverrideUtil.handleUrl(ac,request?.url.toString())
                }
            })
            .build()
    }

    /**
     * Bridges are registered only when the bridge processor is a SyncBridgeHandler and the web
     * view exists. Otherwise the page gets no JS bridges. NavBridge also receives this fragment as
     * its UI listener.
     */
    override fun processLogic() {
        // The base setup runs before the bridge registration below, which reads webHelper and
        // webView.
        super.processLogic()
        val processor = webHelper?.bridgeProcessor
        if (processor is SyncBridgeHandler) {
            webView?.let {
                // Every bridge shares the same web view and processor. FileBridge, like NavBridge,
                // also receives this fragment.
                webHelper?.registerBridges(
                    mutableListOf(
                        NavBridge(it, this, processor),
                        ConfigBridge(it, processor),
                        NetBridge(it, processor),
                        AuthBridge(it, processor),
                        DownloadBridge(it, processor),
                        SystemBridge(it, processor),
                        ToastBridge(it, processor),
                        AlertBridge(it, processor),
                        ShareBridge(it, processor),
                        DbBridge(it, processor),
                        RouteBridge(it, processor),
                        TrackBridge(it,processor),
                        JumpBridge(it, processor),
                        FeedBridge(it, processor),
                        LocationBridge(it,processor),
                        FileBridge(it, this, processor),
                        DeviceBridge(it, processor),
                        MinProgramBridge(it, processor),
                        PhotoViewerBridge(it, processor),
                        DiscussBridge(it, processor),
                        SchoolBridge(it, processor),
                        DataBridge(it, processor),
                        SearchBarBridge(it, processor),
                        ClipboardBridge(it,processor),
                        VCSystemBridge(it, processor),
                    )
                )
            }
        }
    }

    override fun onDynamicMenuEvent(event: DynamicMenuEvent?) {
        // This passes the event straight to the base class with no local handling.
        super.onDynamicMenuEvent(event)
    }

    /**
     * Set TitleBar
     */
    override fun onTitleChange(
        title: String?,
        subtitle: String?,
        callback: ((Boolean) -> Unit)?
    ) {
        // The title, subtitle and callback are passed to the base class unchanged.
        super.onTitleChange(title, subtitle, callback)
    }

    override fun onBackStyleChange(
        style: String?,
        color: String?,
        callback: (() -> Boolean)?
    ) {
        // The back-button style, color and callback are passed to the base class unchanged.
        super.onBackStyleChange(style, color, callback)
    }
}
