/*
 * Hosts a WebView page whose url, back rule, query data and GET or POST method come from arguments
 * made by buildBundle. onInit creates the NCWebHelper; processLogic then reads the arguments, gets
 * the WebView from the subclass's initWebView, binds the helper, normalizes the url into
 * currentUrl, applies UI parameters parsed from that url and loads it. When a finished page
 * reports a different url, currentUrl is updated and the UI parameters are applied again. goBack
 * walks the WebView history and calls closePage on pageContainer once there is no history or
 * canBack is off.
 */
package com.elvovel.app.ncweb.view

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.CallSuper
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.ncweb.common.IWebViewContainer
import com.elvovel.app.ncweb.common.NCWebConstants.WebLoadMethod
import com.elvovel.app.ncweb.common.NCWebHelper
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.ncweb.entity.WebContainerUIParam
import com.elvovel.app.ncweb.entity.WebHelperConfig
import com.elvovel.baselib.structure.base.view.BaseSimpleFragment
import unnamed.WebBridgeConfig

/**
 * Base fragment for a plain WebView page.
 * Does not inflate an XML layout; subclasses provide the WebView.
 */
abstract class NCBaseWebFragment : BaseSimpleFragment(), IWebViewContainer {

    /**
     * The current WebView
     */
    var webView: WebView? = null
        protected set

    /**
     * Set by the hosting container, which closePage forwards to; while it is null, closePage does
     * nothing.
     */
    var pageContainer: IWebViewContainer? = null

    var currentUrl: String? = null
        protected set

    protected var originUrl: String? = null

    /**
     * When false, canBack() is always false, so goBack closes the page instead of navigating
     * history.
     */
    private var canBack = true

    protected var mMethod = WebLoadMethod.GET

    protected var currPageUIParam: WebContainerUIParam? = null

    var webHelper: NCWebHelper? = null

    open fun canBack(): Boolean {
        // Both must hold: a page with history but canBack false gives false.
        return webView?.canGoBack() == true && canBack
    }

    open fun goBack() {
        if (canBack()) {
            webView?.goBack()
        } else {
            closePage()
        }
    }

    override fun closePage() {
        pageContainer?.closePage()
    }

    @CallSuper
    override fun processLogic() {
        originUrl = arguments?.getString("url")
        // The ?: true default only covers null arguments; a Bundle without the key returns false.
        canBack = arguments?.getBoolean("canBack") ?: true
        mMethod = NCWebUtil.parseWebPageLoadMethod(arguments?.getInt("method"))
        webView = initWebView()
        // The safe call skips binding when webHelper is null. needRegisterBridge runs here, before
        // prepareUrl, so it sees the raw argument url.
        webHelper?.bindWebView(webView, this, needRegisterBridge(), isSpeedWebView)
        webView?.apply {
            customConfigWebView(this)
        }

        // Normalize the url before loading
        prepareUrl()

        // Apply the UI configuration of the page
        setUIFeature()

        // Load the page
        loadCurrent()
    }

    protected open fun customConfigWebView(webView: WebView) {}

    /**
     * Creates the WebView
     */
    abstract fun initWebView(): WebView?

    /**
     * Prepares the url parameters; the resulting url is stored in [currentUrl].
     */
    open fun prepareUrl() {
        // With a null originUrl nothing is rewritten and currentUrl becomes null, so loadCurrent
        // later returns early.
        originUrl?.let {
            val freshUrl = if (NCWebUtil.needReplace(it)) {
                NCWebUtil.replaceUrl(it)
            } else if (!it.contains("://")) {
                NCWebUtil.makeSureHttp(originUrl)
            } else {
                it
            }
            originUrl = freshUrl
            // The map stored by buildBundle is turned into query pairs and appended to the
            // normalized url.
            val data = arguments?.getSerializable("data")
            val queryPairs = NCWebUtil.getParamStr(data as? HashMap<String, Any?>)
            originUrl = NCWebUtil.appendUrlParam(freshUrl, queryPairs)
        }
        currentUrl = originUrl
    }

    protected fun setUIFeature() {
        // If parsing gives null, currPageUIParam becomes null and configUI is skipped, but
        // configCustomUI still runs.
        currPageUIParam = NCWebUtil.parseUIParam(currentUrl)?.apply {
            configUI(this)
        }
        configCustomUI(currentUrl)
    }

    abstract fun configUI(uiParam: WebContainerUIParam)

    /**
     * Used by subclasses that need a custom page UI
     */
    protected open fun configCustomUI(url: String?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the helper release what it holds once the view is gone.
        webHelper?.onContainerDestroy()
    }

    protected open fun loadCurrent() {
        // A null or empty url skips both loading and the log line.
        if (currentUrl.isNullOrEmpty()) return
        when (mMethod) {
            WebLoadMethod.GET -> {
                webView?.apply {
                    val url = currentUrl ?: ""
                    // A null from extraHeaders becomes an empty map, so both load calls get the
                    // same headers.
                    val extraHeaders = extraHeaders() ?: HashMap()
                    WebViewInjector.webkitWebViewLoadUrl(this, url, extraHeaders)
                    loadUrl(url, extraHeaders)
                }
            }
            WebLoadMethod.POST -> {
                webView?.apply {
                    val url = currentUrl ?: ""
                    // POST always sends an empty body.
                    val postData = ByteArray(0)
                    WebViewInjector.webkitWebViewPostUrl(this, url, postData)
                    postUrl(url, postData)
                }
            }
        }
        Logger.logD(TAG, "NCWeb ${mMethod.name} URL -> $currentUrl")
    }

    open fun extraHeaders(): Map<String, String>? {
        return null
    }

    @CallSuper
    override fun onPageLoadFinish(view: WebView?, currentUrl: String?) {
        // Compared before the assignment below, which would otherwise make both urls match.
        val isSameUrl = NCWebUtil.isSameUrl(currentUrl, this.currentUrl)
        this.currentUrl = currentUrl
        if (!isSameUrl) {
            // Refresh the page UI
            setUIFeature()
        }
    }

    /**
     * Whether the bridge is registered; decided by the allow list by default
     */
    protected open fun needRegisterBridge(): Boolean {
        return WebBridgeConfig.INSTANCE.supportBridgeCall(originUrl)
    }

    open fun webHelperConfig(): WebHelperConfig {
        return WebHelperConfig.Builder().build()
    }

    override fun onInit() {
        super.onInit()
        // The config comes from the overridable webHelperConfig, which defaults to a plain
        // builder.
        webHelper = NCWebHelper(webHelperConfig())
    }

    /**
     * Whether this is the speed variant of the WebView, passed on to bindWebView
     */
    protected open var isSpeedWebView: Boolean = false

    protected fun getQueryParameter(name: String?): String? {
        // A null currentUrl passes a null Uri to getSafeParamVal.
        return NCWebUtil.getSafeParamVal(currentUrl?.let { Uri.parse(it) }, name)
    }

    companion object {
        /**
         * Builds the arguments of a [NCBaseWebFragment]
         *
         * @param url web url
         * @param canBack whether the page can go back
         * @param params parameters appended to the url
         * @param method load method code
         */
        fun buildBundle(
            url: String?,
            canBack: Boolean = true,
            params: Map<String, Any>? = null,
            method: Int = WebLoadMethod.GET.code,
        ): Bundle {
            // "data" is always written: a HashMap copy of params, or null when params is null.
            return Bundle().apply {
                putString("url", url)
                putBoolean("canBack", canBack)
                putInt("method", method)
                params?.let {
                    val hashMap = HashMap<String, Any>().apply {
                        putAll(it)
                    }
                    putSerializable("data", hashMap)
                } ?: putSerializable("data", null)
            }
        }
    }

}
