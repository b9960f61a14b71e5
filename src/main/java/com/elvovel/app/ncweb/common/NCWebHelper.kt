/*
 * Binds a WebView to a lifecycle-aware container and a JS bridge, and wraps its clients so they
 * hand off to the callbacks held in helperConfig. bindWebView stores the view and container and
 * adds a lifecycle observer. setupWebView then installs scroll forwarding, the JS interface, the
 * user agent and the two client wrappers. Bridge calls from the page arrive as JSON through the JS
 * interface or as prompt messages, and both go to bridgeProcessor. The companion object holds
 * per-WebView state keyed by System.identityHashCode and shared by every helper, so a WebView that
 * comes back from UnitViewPool keeps its interface object and its loaded flag.
 */
package com.elvovel.app.ncweb.common

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.UnitViewPool
import com.elvovel.app.ncweb.entity.WebHelperConfig

import java.util.Collections

import unnamed.Bridge
import unnamed.BridgeResponseHelper
import unnamed.JsBridgeProcessor
import unnamed.JsInterfaceBridge
import unnamed.SyncBridgeHandler
import unnamed.WebBridgeConfig

/**
 * helperConfig is a var that each callback reads when it fires, so replacing it after binding
 * changes where later callbacks go.
 */
class NCWebHelper(var helperConfig: WebHelperConfig) {
    /**
     * Set only when bindWebView gets a non-null container and cleared in onContainerDestroy; while
     * it or webView is set, a second bind throws.
     */
    var container: IWebViewContainer? = null
    var webView: WebView? = null
    /**
     * Controls JS interface registration, the viewDidAppear and viewDidDisappear events, and sync
     * prompt handling.
     */
    var isRegisteredToBridge = false
    /**
     * When true, onContainerDestroy tries to put the WebView into UnitViewPool instead of
     * releasing it.
     */
    var isSpeedWebView = false
    /**
     * Set by onPageFinished and never reset here, so after the first finished load every resume
     * sends viewDidAppear at once.
     */
    var isPageFinished = false
        private set
    /**
     * Built lazily as a SyncBridgeHandler around the current webView on the first read after
     * binding. Before binding, with no custom processor, it stays null, so the bridge list methods
     * do nothing.
     */
    var bridgeProcessor: JsBridgeProcessor? = null
        get() {
            if (field == null && webView != null) {
                field = SyncBridgeHandler(webView!!)
            }
            return field
        }
    var scrollListener: NCWebView.ScrollListener? = null
    /**
     * Set when a resume arrives before any page has finished. It stays true, so every later
     * onPageFinished also sends viewDidAppear.
     */
    private var pendingResume = false

    /**
     * Wraps one bridge in a single-element list; null is ignored.
     */
    fun addExtraBridge(i: Bridge?) {
        if (i == null)
            return
        addExtraBridges(Collections.singletonList(i))
    }

    /**
     * Each bridge goes to the processor's addExtraBridge, while registerBridges uses its
     * registerBridge; with no processor the list is dropped.
     */
    fun addExtraBridges(bridges: List<Bridge>) {
        if (bridges.isEmpty())
            return
        bridgeProcessor?.run {
            bridges.forEach {
                addExtraBridge(it)
            }
        }
    }

    /**
     * A null webView returns without binding anything. With a null container no observer is added,
     * and the caller must invoke the onContainer methods itself.
     */
    fun bindWebView(
        webView: WebView?,
        lifecycle: IWebViewContainer?,
        registeredToBridge: Boolean = false,
        speedWebView: Boolean = false
    ) {
        if (webView == null) {
            return
        }
        if ((this.webView != null || container != null)
        ) {
            throw RuntimeException("WebView has bind to lifecycle:${this.container!!::class.java.simpleName}")
        }
        // The flags are set before setupWebView because it reads isRegisteredToBridge.
        this.webView = webView
        this.isRegisteredToBridge = registeredToBridge
        this.isSpeedWebView = speedWebView
        if (lifecycle != null) {
            this.container = lifecycle
            lifecycle.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    onContainerDestroy()
                }

                override fun onPause(owner: LifecycleOwner) {
                    onContainerPause()
                }

                override fun onResume(owner: LifecycleOwner) {
                    onContainerResume()
                }

                override fun onStop(owner: LifecycleOwner) {
                    onContainerStop()
                }
            })
        }
        setupWebView()
    }

    private fun setupWebView() {
        webView?.run {
            // 1.设置滚动监听
            if (this is NCWebView) {
                // NCWebView forwards through its own listener on every API level; other WebViews
                // use setOnScrollChangeListener, which exists only from API 23, so below that they
                // report no scrolling.
                this.scrollListener = object : NCWebView.ScrollListener {
                    override fun onScrollChange(
                        v: View?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        this@NCWebHelper.scrollListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    scrollListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            }

            // 2.注册js bridge
            if (isRegisteredToBridge) {
                // jsInterface的作用就是把native的方法暴露给js调用
                getOrCreateWvBridge()?.setContainer { jsonStr: String ->
                    Logger.logD("NCWeb", "bridge调用：${jsonStr}")
                    // The processor gets the raw JSON; a false result, or no processor at all, is
                    // logged as unresolved.
                    if (bridgeProcessor?.processBridge(jsonStr) != true) {
                        Logger.logE("unresolved bridge call: $jsonStr")
                    }
                }
                // 每个WebView只注册一次jsInterface
                if (jsInterfaceAddSet.add(System.identityHashCode(this))) {
                    NCWebUtil.registerBridge(this, getOrCreateWvBridge())
                }
            }

            // 非NCWebView需要单独初始化
            if (this !is NCWebView) {
                // Runs before the user agent step, so uaFetcher sees the agent string as it stands
                // after this setup.
                NCWebUtil.initWebView(this)
            }

            // 3.设置UA
            val uaFetcher = WebBridgeConfig.INSTANCE.uaFetcher
            // The fetcher gets the current agent and returns the full replacement; a null or empty
            // result keeps the current agent.
            val ua = uaFetcher?.invoke(this.settings.userAgentString)
            if (!ua.isNullOrEmpty()) {
                this.settings.userAgentString = ua
            }

            // 4.设置相关client
            webViewClient = object : WebViewClient() {
                // The container hears of the finish first. The WebView's identity is then recorded
                // in the shared set, so a later helper bound to the same pooled view treats it as
                // already loaded.
                override fun onPageFinished(view: WebView?, url: String?) {
                    container?.onPageLoadFinish(view, url)
                    isPageFinished = true
                    loadFinishWVSet.add(System.identityHashCode(this@run))
                    if (pendingResume) {
                        notifyViewAppear()
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    helperConfig.webViewClient?.onReceivedSslError(view, handler, error)
                }

                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    // On API 26 and above the configured client decides. Below that, or with no
                    // configured client, the default implementation's answer is returned.
                    return helperConfig.webViewClient?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            onRenderProcessGone(view, detail)
                        } else {
                            super.onRenderProcessGone(view, detail)
                        }
                    } ?: super.onRenderProcessGone(view, detail)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // Returns the configured client's response when it gives one; otherwise the
                    // default response.
                    helperConfig.webViewClient?.run {
                        shouldInterceptRequest(view, request)?.run {
                            return this
                        } ?: super.shouldInterceptRequest(view, request)?.run {
                            return this
                        }
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Below API 24 the configured client gets the older String overload, built
                    // from the request URL.
                    return helperConfig.webViewClient?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            shouldOverrideUrlLoading(view, request)
                        } else {
                            shouldOverrideUrlLoading(view, request?.url?.toString())
                        }
                    } ?: super.shouldOverrideUrlLoading(view, request)
                }
            }
            val wcc = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Like the other chrome callbacks here, this prefers
                    // helperConfig.webChromeClient and uses the default WebChromeClient behaviour
                    // when none is set.
                    return helperConfig.webChromeClient?.run {
                        onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                    } ?: kotlin.run {
                        super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                    }
                }

                override fun onJsAlert(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    return helperConfig.webChromeClient?.run {
                        onJsAlert(view, url, message, result)
                    } ?: kotlin.run {
                        super.onJsAlert(view, url, message, result)
                    }
                }

                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    return helperConfig.webChromeClient?.run {
                        onJsConfirm(view, url, message, result)
                    } ?: kotlin.run {
                        super.onJsConfirm(view, url, message, result)
                    }
                }

                // Always returns true, so the WebView never shows a prompt dialog of its own. The
                // configured chrome client is still called afterwards, with a result that has
                // already been answered.
                override fun onJsPrompt(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    defaultValue: String?,
                    result: JsPromptResult?
                ): Boolean {
                    // 支持同步调用的bridge在这里处理，其余prompt直接确认
                    if (isRegisteredToBridge && WebBridgeConfig.INSTANCE.supportSyncCall(message)) {
                        Logger.logD("NCWeb", "bridge调用from onJsPrompt：${message}")
                        // A processor set through customBridgeProcessor that is not a
                        // SyncBridgeHandler fails this cast and gets an empty confirm.
                        val syncHandler = bridgeProcessor as? SyncBridgeHandler
                        if (syncHandler != null) syncHandler.processBridge(message, result)
                        else result?.confirm("")
                    } else
                        result!!.confirm("")
                    helperConfig.webChromeClient?.onJsPrompt(view, url, message, defaultValue, result)
                    return true
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    // The container has first say. The configured client, and then the default,
                    // are used only when the container is null or its call yields null.
                    container?.onPermissionRequest(request)
                        ?: (helperConfig.webChromeClient?.run {
                            onPermissionRequest(request)
                        } ?: kotlin.run {
                            super.onPermissionRequest(request)
                        })
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The injector's start and end calls bracket the progress callback, whichever
                    // client handles it.
                    WebChromeClientInjector.onProgressChangedStart(view, newProgress)
                    helperConfig.webChromeClient?.run {
                        onProgressChanged(view, newProgress)
                    } ?: kotlin.run {
                        super.onProgressChanged(view, newProgress)
                    }
                    WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
                }

                override fun onShowFileChooser(
                    view: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    return helperConfig.webChromeClient?.run {
                        onShowFileChooser(view, filePathCallback, fileChooserParams)
                    } ?: kotlin.run {
                        super.onShowFileChooser(view, filePathCallback, fileChooserParams)
                    }
                }
            }
            // The injector gets the same client object that is then installed on the view.
            WebChromeClientInjector.setWebChromeClient(this, wcc)
            webChromeClient = wcc
            setDownloadListener(helperConfig.downloadListener)
        }
    }

    private fun notifyViewDisappear() {
        if (!isRegisteredToBridge) return
        // Both events go to the page through BridgeResponseHelper and are skipped when the bridge
        // is not registered.
        BridgeResponseHelper.callJsFinal(webView, "event:viewDidDisappear",null)
    }

    private fun notifyViewAppear() {
        if (!isRegisteredToBridge) return
        BridgeResponseHelper.callJsFinal(webView, "event:viewDidAppear",null)
    }

    // 存储每个WebView自己的jsInterface
    private fun getOrCreateWvBridge(): JsInterfaceBridge? {
        // Keyed by identity hash, so one WebView instance keeps one interface object across
        // helpers; returns null before binding.
        val wv = webView ?: return null
        return wvToJSInterfaceMap.getOrPut(System.identityHashCode(wv)) {
            JsInterfaceBridge()
        }
    }

    /**
     * A null processor keeps the current one; a custom processor that is not a SyncBridgeHandler
     * answers sync prompt calls with an empty confirm.
     */
    fun customBridgeProcessor(processor: JsBridgeProcessor?) {
        if (processor == null) return
        // From now on the getter returns this processor and never builds a SyncBridgeHandler.
        bridgeProcessor = processor
    }

    fun onContainerDestroy() {
        // 容器自行处理销毁时不再释放WebView
        if (container?.onDestroyHandler() == true) return
        if (!isSpeedWebView) {
            if (webView is NCWebView) {
                (webView as NCWebView).onDestroy()
            } else
                NCWebUtil.releaseWebView(webView)
            // Only the interface entry is removed; loadFinishWVSet and jsInterfaceAddSet keep this
            // identity hash.
            wvToJSInterfaceMap.remove(System.identityHashCode(webView))
        } else {
            // cache webview
            webView?.run {
                // The view is emptied and taken off its parent, so the pool holds a detached
                // WebView that can be attached elsewhere.
                removeAllViews()
                if (parent != null) {
                    (parent as? ViewGroup)?.removeView(this)
                }
                // The pool key is the tag when set, otherwise the current URL; when both are null
                // the key is the string "null".
                val result = UnitViewPool.putView(this, (tag ?: url).toString())
                if (result) {
                    // 进入缓存后清空接口回调
                    getOrCreateWvBridge()?.setContainer(null)
                } else {
                    // 释放
                    wvToJSInterfaceMap.remove(System.identityHashCode(this))
                    destroy()
                }
            }
        }
        // Reached on every path except the container-handled one, so the helper can be bound
        // again.
        webView = null
        container = null
    }

    fun onContainerPause() {
        notifyViewDisappear()
    }

    fun onContainerResume() {
        // Either this helper saw a finish, or the shared set shows this WebView finished loading
        // under an earlier helper, for example one taken from the pool.
        if (isPageFinished || webView?.let {
                loadFinishWVSet.contains(System.identityHashCode(it))
            } == true
        ) {
            notifyViewAppear()
        } else {
            pendingResume = true
        }
    }

    fun onContainerStop() {
        // Only a WebView whose URL is null or empty at stop causes the container page to close.
        if (!webView?.url.isNullOrEmpty()) return
        container?.closePage()
    }

    fun registerBridge(i: Bridge?) {
        if (i == null) {
            return
        }
        registerBridges(Collections.singletonList(i))
    }

    /**
     * Uses the processor's registerBridge, while addExtraBridges uses addExtraBridge; a null or
     * empty list, or a null processor, does nothing.
     */
    fun registerBridges(list: List<Bridge>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        bridgeProcessor?.run {
            list.forEach { registerBridge(it) }
        }
    }

    /**
     * Clears every cookie in the process-wide CookieManager before adding new ones, so null or an
     * empty map just wipes all cookies. Each key is used as the cookie URL and each value as the
     * cookie string, then flush persists them.
     */
    fun setCookies(cookies: Map<String?, String?>?) {
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        manager.removeAllCookies(null)
        if (cookies != null && cookies.isNotEmpty()) {
            for ((key, value) in cookies) {
                manager.setCookie(key, value)
            }
        }
        manager.flush()
    }

    companion object {
        /**
         * One JsInterfaceBridge per WebView identity, created by getOrCreateWvBridge and removed
         * when the view is released.
         */
        val wvToJSInterfaceMap =
            HashMap<Int, JsInterfaceBridge>(8)
        /**
         * Identities of WebViews that have finished at least one page load; nothing here removes
         * entries.
         */
        val loadFinishWVSet =
            HashSet<Int>()
        /**
         * Identities whose JS interface is already registered, so a reused WebView is not
         * registered twice.
         */
        val jsInterfaceAddSet =
            HashSet<Int>()
    }
}
