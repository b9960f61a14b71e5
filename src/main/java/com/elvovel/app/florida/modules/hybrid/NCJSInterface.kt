/*
 * Connects a WebView page to native bridges. Each page request either goes to a subclass through
 * customNativeCall or is dispatched by the SyncBridgeHandler to one of the bridges that
 * initV2Processor registers. initV2Processor must run before calls arrive, because it fills the
 * handler and sets the lateinit nav bridge. A call made through a JS prompt carries a
 * JsPromptResult, kept in a map under a random id until insertJsCallback answers it with the JSON
 * response; other replies go back through BridgeResponseHelper.callJsFinal. supportSyncCall
 * accepts a fixed set of API names, and configWebView applies the WebView settings.
 */
package com.elvovel.app.florida.modules.hybrid

import android.app.Dialog
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.modules.hybrid.bridge.common.AlertBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.AuthBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.BroadcastBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ConfigBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DataBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DbBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DeviceBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DiscussBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.DownloadBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.FeedBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.FileBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.FlutterBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.GlobalEventBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.InputDialogBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.JumpBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.LocationBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.MinProgramBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.PhotoBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.PhotoViewerBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.RefreshBridgeV2
import com.elvovel.app.florida.modules.hybrid.bridge.common.RemindBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.RouteBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.SchoolBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.SearchBarBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ShareBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.SystemBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.ToastBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.TrackBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.UploadImageBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.UserActivityBridge
import com.elvovel.app.florida.modules.hybrid.bridge.common.VCSystemBridge
import com.elvovel.app.florida.modules.nowpick.bridge.NowpickAuthBridge
import com.elvovel.app.nc_core.common.web.INCWebContainer
import com.elvovel.app.ncweb.common.IWebViewContainer

import java.util.UUID

import unnamed.AppConfig
import unnamed.BridgeResponseHelper
import unnamed.ContainerBridge
import unnamed.JsBridgeProcessor
import unnamed.JsCallbackInserter
import unnamed.NavBridge
import unnamed.NetBridge
import unnamed.PayJsCommand
import unnamed.QRCodeWebCommand
import unnamed.SyncBridgeHandler
import com.elvovel.app.ncweb.entity.DynamicMenuEvent

/**
 * Open so subclasses can add bridges through registerExtraBridge and intercept calls through
 * customNativeCall. Its insertJsCallback routes a response either to a waiting prompt or to the
 * page.
 */
open class NCJSInterface(
    @JvmField val webView: WebView,
) : JsCallbackInserter {
    private val TAG = "NCJSInterface"

    class HybridToastSuccessEvent(content: String)

    /**
     * Dispatcher for every call that customNativeCall does not claim. It is built in init but
     * holds no bridges until initV2Processor runs.
     */
    protected var processorV2: SyncBridgeHandler
    /**
     * Set in init by casting the WebView's context, so constructing with a context that is not an
     * AppCompatActivity throws ClassCastException. nativeCall refreshes it the same way.
     */
    private var ac: AppCompatActivity
    /**
     * Assigned only in registerV2Bridge; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navBridge: NavBridge
    private var mConfirmDialog: Dialog? = null
    private var webContainer: IWebViewContainer? = null
    /**
     * Pending prompt results keyed by the UUID generated in nativeCall. The map is created lazily
     * on the first synchronous call, and insertJsCallback removes each entry when it confirms it.
     */
    private var syncJsCallbackHandlers: MutableMap<String, JsPromptResult>? = null

    init {
        processorV2 = SyncBridgeHandler(webView)
        ac = webView.context as AppCompatActivity
    }

    /**
     * processor v2 版初始化
     * processorV2 使用的是 SyncBridgeHandler
     * 不要再用 JsBridgeProcessor 了！
     */
    fun initV2Processor(webContainer: IWebViewContainer? = null) {
        // Stored first because registerV2Bridge passes it to RouteBridge, FileBridge,
        // BroadcastBridge and RefreshBridgeV2 at construction. The bridges cast it with as?, so
        // they get null when it is absent or not an INCWebContainer.
        this.webContainer = webContainer
        registerV2Bridge()
        // 在这行之后调用
        registerExtraBridge(processorV2)
        // Must follow registerV2Bridge, which is where navBridge is assigned.
        navBridge.setWebContainerUiHandler(this.webContainer)
    }

    /**
     * Handles one request string holding a name and a data object. A missing name makes apiName!!
     * throw, which the catch block only logs, so the call is dropped. A non-null result means a
     * synchronous prompt call: its handler is filed under a new UUID, and the same id is written
     * into the data object passed to customNativeCall.
     */
    fun nativeCall(request: String, result: JsPromptResult? = null) {
        Logger.logD(TAG, "调用原生接口函数：$request  isSync:${result != null}")
        try {
            // Re-reads the activity on every call, so a value set through setAc lasts only until
            // the next call.
            ac = webView.context as AppCompatActivity
            val jsonObject = JSON.parseObject(request)
            // With no data field, a fresh empty object is used and it is not attached to
            // jsonObject.
            val oData = jsonObject.getJSONObject("data") ?: JSONObject()
            val apiName = jsonObject.getString("name")
            // 为所有桥接调用添加同步调用支持
            result?.let {
                val syncCallbackId = UUID.randomUUID().toString()
                oData["_sync_call_handler_id"] = syncCallbackId
                val handlerMap = syncJsCallbackHandlers ?: mutableMapOf<String, JsPromptResult>().apply {
                    syncJsCallbackHandlers = this
                }
                // Example: two overlapping sync calls get two different UUIDs, so each result
                // waits under its own key.
                handlerMap[syncCallbackId] = result
            }
            val customResult = customNativeCall(request, oData, apiName!!)

            // A subclass that returns true from customNativeCall ends the call here, and the
            // registered bridges never see it.
            if (!customResult) {
                // 尝试使用 v2 版本的桥接器处理
                val v2SyncResult = processorV2.processBridge(request, result)
                if (!v2SyncResult) {
                    Logger.logE(TAG, "api没有实现：$request")
                }
            }
        } catch (e: Exception) {
            // Parse errors, a wrong context type and exceptions thrown by a bridge all end here.
            // JS gets no reply, and a prompt result that was already stored stays in the map.
            Logger.logE(TAG, "调用原生函数出错:${e.message}，原始数据：$request")
        }
    }

    /**
     * 注册V2版本桥接
     */
    private fun registerV2Bridge() {
        // Kept in a field so initV2Processor can give it the container's UI handler after
        // registration.
        navBridge = NavBridge(webView, processor = processorV2)
        processorV2.registerBridge(navBridge)
        processorV2.registerBridge(ConfigBridge(webView, processorV2))
        processorV2.registerBridge(NetBridge(webView, processorV2))
        processorV2.registerBridge(AuthBridge(webView, processorV2))
        processorV2.registerBridge(SystemBridge(webView, processorV2))
        processorV2.registerBridge(ToastBridge(webView, processorV2))
        processorV2.registerBridge(AlertBridge(webView, processorV2))
        processorV2.registerBridge(ShareBridge(webView, processorV2))
        processorV2.registerBridge(DbBridge(webView, processorV2))
        processorV2.registerBridge(RouteBridge(
            webView,
            processorV2,
            webContainer as? INCWebContainer,
        ))
        processorV2.registerBridge(TrackBridge(webView, processorV2))
        processorV2.registerBridge(JumpBridge(webView, processorV2))
        processorV2.registerBridge(FeedBridge(webView, processorV2))
        processorV2.registerBridge(LocationBridge(webView, processorV2))

        // file
        processorV2.registerBridge(
            FileBridge(
                webView,
                webContainer,
                processorV2
            )
        )
        processorV2.registerBridge(DeviceBridge(webView, processorV2))
        processorV2.registerBridge(MinProgramBridge(webView, processorV2))
        processorV2.registerBridge(PhotoViewerBridge(webView, processorV2))
        processorV2.registerBridge(DiscussBridge(webView, processorV2))
        processorV2.registerBridge(SchoolBridge(webView, processorV2))
        processorV2.registerBridge(DataBridge(webView, processorV2))
        processorV2.registerBridge(SearchBarBridge(webView, processorV2))
        processorV2.registerBridge(ContainerBridge(webView, processorV2))
        processorV2.registerBridge(PhotoBridge(webView, processorV2))
        // GlobalEventBridge
        processorV2.registerBridge(GlobalEventBridge(webView, processorV2))
        processorV2.registerBridge(NowpickAuthBridge(webView, processorV2))
        processorV2.registerBridge(VCSystemBridge(webView, processorV2))
        processorV2.registerBridge(DownloadBridge(webView, processorV2))
        processorV2.registerBridge(PayJsCommand(webView, processorV2))
        processorV2.registerBridge(QRCodeWebCommand(webView, processorV2))
        processorV2.registerBridge(BroadcastBridge(
            webView,
            webContainer as? INCWebContainer,
            processorV2,
        ))
        processorV2.registerBridge(RefreshBridgeV2(webView, webContainer as? INCWebContainer, processorV2))
        // FlutterBridge gets null in the container position.
        processorV2.registerBridge(FlutterBridge(webView, null, processorV2))
        processorV2.registerBridge(RemindBridge(webView, processorV2))
        processorV2.registerBridge(UserActivityBridge(webView, processorV2))
        processorV2.registerBridge(InputDialogBridge(webView, processorV2))
        processorV2.registerBridge(UploadImageBridge(webView, processorV2))
    }

    /**
     * Sends data to a named JS method directly, with no callback id and no sync lookup, unlike
     * insertJsCallback.
     */
    fun callWebView(method: String?, data: Any?) {
        BridgeResponseHelper.callJsFinal(webView, method, data)
    }

    protected fun String.equalsName(name: String): Boolean {
        return this.equals(name, true)
    }

    protected fun getAc(): AppCompatActivity {
        return ac
    }

    fun getWebView(): WebView {
        return webView
    }

    /**
     * Builds the response with the callback id parsed from the request. For a sync call, the
     * handler filed under the request's sync id is removed and confirmed with the JSON text, which
     * answers the page's pending prompt; if no handler is found under that id, nothing is
     * confirmed. Other calls go to callJsFinal, and so do sync calls made while the map has never
     * been created.
     */
    override fun insertJsCallback(request: JSONObject?, data: Any?) {
        val callbackData = BridgeResponseHelper.buildBaseResponseData(
            BridgeResponseHelper.parseCallBackId(request),
            data
        )
        
        // 检查是否有同步调用支持
        if (BridgeResponseHelper.isSyncCall(request) && 
            syncJsCallbackHandlers != null) {
            val syncCallbackId = BridgeResponseHelper.getSyncCallbackId(request)
            val result = syncJsCallbackHandlers?.remove(syncCallbackId)
            result?.confirm(JSON.toJSONString(callbackData))
            
            // 清理请求数据中的同步回调ID
            request?.remove("_sync_call_handler_id")
        } else {
            BridgeResponseHelper.callJsFinal(webView, request, data)
        }
    }

    /**
     * Entry point exposed to page JavaScript. It runs on a WebView background thread, so the work
     * is posted to the main thread and always takes the asynchronous path with a null result.
     */
    @JavascriptInterface
    fun nativeCall(request: String) {
        MainThreadExecutor.post {
            nativeCall(request, null)
        }
    }

    /**
     * Tears down the processor, then drops pending prompt results without confirming them.
     */
    fun onDestroy() {
        processorV2.onDestroy()
        syncJsCallbackHandlers?.clear()
    }

    /**
     * 子类重写, 用于注册自定义的 bridge
     * @param processor 处理器，可以注册 JsBridgeProcessor 或 SyncBridgeHandler
     */
    protected open fun registerExtraBridge(processor: JsBridgeProcessor) {

    }

    /**
     * Return true to claim the call. The name is never null here because nativeCall checks it with
     * !!. The base version claims nothing.
     */
    open fun customNativeCall(request: String, oData: JSONObject, name: String): Boolean {
        return false
    }

    /**
     * Overwritten by the next nativeCall, which re-reads the WebView's context.
     */
    protected fun setAc(ac: AppCompatActivity) {
        this.ac = ac
    }

    interface SyncCallListener {
        fun onResult(result: String?)
    }

    /**
     * What the page's nav bridge asks of its host: the back button's style, the title and the
     * right-side menu.
     */
    interface UIListener {
        fun onBackStyleChange(style: String?, color: String?, callback: (() -> Boolean)?)

        fun onTitleChange(title: String?, subtitle: String?, callback: ((Boolean) -> Unit)?)

        fun onDynamicMenuEvent(event: DynamicMenuEvent?)
    }

    fun supportSyncCall(request: String?): Boolean {
        try {
            val jsonObject = JSON.parseObject(request)
            jsonObject.getJSONObject("data")
            val apiName = jsonObject.getString("name")
            return (apiName.equals("api://db.set", ignoreCase = true)
                    || apiName.equals("api://db.get", ignoreCase = true)
                    || apiName.equals("api://db.remove", ignoreCase = true)
                    || apiName.equals("api://config.env", ignoreCase = true)
                    || apiName.equals("api://config.visitorVariable", ignoreCase = true)
                    || apiName.equals("api://config.userStatus", ignoreCase = true)
                    || apiName.equals("api://track.getLogPageInfo", ignoreCase = true)
                    || apiName.equals("api://track.getExtraInfo", ignoreCase = true)
                    || apiName.equals("api://system.appVersion", ignoreCase = true)
                    || apiName.equals("vc://globalEvent.addObserver", ignoreCase = true)
                    || apiName.equals("api://system.safeArea", ignoreCase = true)
                    )

        } catch (e: Exception) {
            Logger.logE(TAG, "supportSyncCall-Exception：${e.message}")
        }
        return false
    }

    /**
     * 配置WebView
     */
    companion object {
        /**
         * Applies settings to a WebView: JavaScript and DOM storage on, wide viewport with
         * overview mode, file access and automatic image loading on.
         */
        @JvmStatic
        @JvmOverloads
        fun configWebView(webView: WebView) {
            val mWebSettings = webView.settings
            mWebSettings.javaScriptEnabled = true
            mWebSettings.useWideViewPort = true // 设置此属性，可任意比例缩放。
            mWebSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
            mWebSettings.domStorageEnabled = true // 开启 DOM storage API 功能
            mWebSettings.allowFileAccess = true //设置可以访问文件
            mWebSettings.loadsImagesAutomatically = true
            // Appends to the existing user agent rather than replacing it, adding the app's own
            // agent string and a fixed token, so calling this twice on one WebView adds the suffix
            // twice.
            mWebSettings.userAgentString += " ${AppConfig.getUserAgent()} nowcoder/"
        }
    }

}
