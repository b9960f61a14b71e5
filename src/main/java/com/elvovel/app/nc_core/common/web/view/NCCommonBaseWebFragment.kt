/*
 * Provides a shared web page fragment on top of NCBaseWebFragment. webHelperConfig supplies the
 * clients, and every navigation passes through shouldOverrideUrl. JS alerts and confirms become
 * native dialogs, and file-chooser requests become a picker or video capture. A chooser flow
 * stores the WebView's callback in filePathCallback and later answers it with a Uri or null from
 * the picker, the cache step, the capture or a denial. A navigation to a /login path sets
 * waitForLogin, and a later LoginEvent or LoginFailedEvent from EventBus then reloads or closes
 * the page. EventBus registration made in onInit is removed in onDestroy.
 */
package com.elvovel.app.nc_core.common.web.view

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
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
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.common.web.INCWebContainer
import com.elvovel.app.nc_core.common.web.NCWebBizUtils
import com.elvovel.app.nc_core.route.service.app.WebBridgeService
import com.elvovel.app.ncweb.entity.WebContainerUIParam
import com.elvovel.app.ncweb.entity.WebHelperConfig
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.app.router.app.service.UrlOverrideService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BridgeResponseHelper
import unnamed.DialogUtil
import unnamed.Dismissible
import unnamed.DomainConfig
import unnamed.IconResolver
import unnamed.FaceVerifyHelper
import unnamed.LoginEvent
import unnamed.LoginFailedEvent
import unnamed.PageStackTracker
import unnamed.PermissionRequester2
import unnamed.PermissionResult
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.StoragePath
import unnamed.SyncBridgeHandler
import unnamed.ThemeModeChangeEvent
import unnamed.ViewUtils
import unnamed.WebBroadcastEvent
import unnamed.cacheFileFromUri
import java.io.File

/**
 * description ： 最基本的 web fragment
 */
abstract class NCCommonBaseWebFragment : NCBaseWebFragment(), Dismissible, INCWebContainer {
    // 重定向到登录页后，等待登录结果
    private var waitForLogin = false
    /**
     * Target file for the latest video capture, set in startVideoCapture before launching;
     * onRecordVideoResult only checks whether it exists to choose between a Uri and null.
     */
    private var currRecordVideoFile: File? = null
    /**
     * Callback handed over by onShowFileChooser; each chooser flow is expected to end with
     * onReceiveValue on it, where null tells the page the selection was cancelled.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    protected var isOpenInPanel = false
    /**
     * Optional hook applied to the WebView whenever the base class calls customConfigWebView.
     */
    var customWebConfig: ((WebView) -> Unit)? = null


    /**
     * Back icon changed by onBackStyleChange; while it is null, a back-style change only stores
     * the interceptor.
     */
    protected var navLeftIv: ImageView? = null


    private val current: Fragment = this

    abstract fun getTitleView(): View

    protected var mTitle: String? = ""
    /**
     * Both launchers are created as property initializers, so registration happens during
     * construction, before the fragment starts, as registerForActivityResult requires.
     */
    private val audioRecorderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRecordVideoResult(it)
        }
    private val fileChooseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFileChooseResult(it)
        }

    override fun onInit() {
        super.onInit()
        // The isRegistered guard keeps a repeated onInit from calling register twice for the same
        // subscriber, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Comparing from the literal side makes a missing argument or bundle yield false instead
        // of failing.
        isOpenInPanel = "panel".equals(arguments?.getString("_nc_open_mode"))
    }

    override fun processLogic() {
        super.processLogic()
        val title = arguments?.getString("title")
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        }
        // Container bridges from WebBridgeService are registered only when the bridge processor is
        // a SyncBridgeHandler and a WebView exists; otherwise the page gets none of them.
        val bridgeProcessor = webHelper?.bridgeProcessor as? SyncBridgeHandler
        if (bridgeProcessor != null) {
            webView?.let { webView ->
                webHelper?.registerBridges(
                    ARouter.getInstance().navigation(WebBridgeService::class.java)
                        ?.getBridgeOfWebContainer(webView, bridgeProcessor, this)
                )
            }
        }
    }

    override fun customConfigWebView(webView: WebView) {
        customWebConfig?.invoke(webView)
    }

    /**
     * The result code is ignored: success means the capture file exists, so a cancelled camera
     * that wrote nothing gives the page null.
     */
    private fun onRecordVideoResult(result: ActivityResult) {
        val file = currRecordVideoFile
        if (file?.exists() == true) {
            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }

    private fun onFileChooseResult(result: ActivityResult) {
        // A picked item arrives as result.data.data; when it is present the early return skips the
        // null reply, because onFileCached answers instead.
        result.data?.data?.let {
            // 1. 缓存
            cacheUriAndSelect(it)
            return
        }
        filePathCallback?.onReceiveValue(null)
    }

    /**
     * 缓存选中的文件并回调
     * @param uri 文件uri
     */
    private fun cacheUriAndSelect(uri: Uri) {
        // The page is answered from the cacheFileFromUri callback, with the cached file's Uri, or
        // with null when the callback yields no file.
        cacheFileFromUri(context, uri) { file ->
            onFileCached(file)
        }
    }

    private fun onFileCached(file: File?) {
        if (file != null && filePathCallback != null) {
            filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
            return
        }
        filePathCallback?.onReceiveValue(null)
    }

    private fun openFileChooser(acceptedTypes: Array<String>?) {
        if (context == null) return
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        if (acceptedTypes?.isNotEmpty() == true) {
            i.putExtra(Intent.EXTRA_MIME_TYPES, acceptedTypes)
        }
        // The picker is launched only when some activity resolves the intent.
        if (i.resolveActivity(requireContext().packageManager) != null) {
            fileChooseLauncher.launch(i)
        }
    }

    /**
     * Wires in the lazily built clients and adds a download listener. That listener hands URLs
     * starting with http (including https) or file to an ACTION_VIEW activity and then closes this
     * page; other URLs are ignored.
     */
    override fun webHelperConfig(): WebHelperConfig {
        val build = WebHelperConfig.Builder().webViewClient(webViewClientImpl)
            .webViewChromeClient(webChromeClientImpl)
            .downloadListener { url: String?, _: String?, _: String?, _: String?, _: Long ->
                if (url != null && (url.startsWith("http") || url.startsWith("file")))  {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    closePage()
                }
            }
        return build.build()
    }

    /**
     * Each client is created once, on first access, and keeps a reference back to this fragment
     * for its callbacks.
     */
    private val webViewClient: FragmentWebViewClient by lazy { createWebViewClient() }

    private val webChromeClient: FragmentChromeClient by lazy { createChromeClient() }

    private fun createChromeClient(): FragmentChromeClient {
        return FragmentChromeClient(this)
    }

    private fun createWebViewClient(): FragmentWebViewClient {
        return FragmentWebViewClient(this)
    }

    /**
     * Subclass hook, called by FragmentChromeClient between the two WebChromeClientInjector
     * progress calls.
     */
    open fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    private val webChromeClientImpl: FragmentChromeClient
        get() = webChromeClient

    private val webViewClientImpl: FragmentWebViewClient
        get() = webViewClient

    /**
     * Sends URL decisions to shouldOverrideUrl and image requests to NCWebBizUtils, and cancels
     * loading on every SSL error.
     */
    private class FragmentWebViewClient(private val fragment: NCCommonBaseWebFragment) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // This older overload carries no redirect flag, so false is passed.
            return fragment.shouldOverrideUrl(url, false)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            // isRedirect is null when request is null; shouldOverrideUrl treats only true as a
            // redirect.
            return fragment.shouldOverrideUrl(url, request?.isRedirect)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val url = request?.url?.toString()
            // A null response from interceptImageRequest lets the WebView load the request itself.
            return NCWebBizUtils.interceptImageRequest(url, fragment.context)
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            return NCWebBizUtils.handleRenderProcessGone(view, fragment.webView, detail)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling stops the load for every certificate error, so such pages don't display.
            handler?.cancel()
        }
    }

    private class FragmentChromeClient(private val fragment: NCCommonBaseWebFragment) : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            WebChromeClientInjector.onProgressChangedStart(view, newProgress)
            fragment.onProgressChanged(view, newProgress)
            WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
        }

        /**
         * Answers window-open requests with a helper WebView. That view's first navigation goes to
         * UrlDispatcherService and the view is destroyed, so the target opens through app routing
         * instead of a new web window.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            val context = fragment.context
            if (context != null) {
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                if (transport != null) {
                    // 新窗口中的链接交给路由打开
                    val newWebView = WebView(context)
                    newWebView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, url)
                            newWebView.destroy()
                            return true
                        }
                    }
                    transport.webView = newWebView
                    resultMsg?.sendToTarget()
                }
            }
            // True is returned even when no context or transport was available and no window was
            // supplied.
            return true
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            val ac = fragment.getAc()
            if (ac != null) {
                val d = DialogUtil.createSimpleAlertDialog(ac, 0, "提醒", message, "确定") { _: Int ->
                    result?.confirm()
                }
                // Not cancelable, so the dialog is closed only through the button that confirms
                // the JsResult.
                d.setCancelable(false)
                WindowShowInjector.dialogShow(d)
                d.show()
            }
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            val ac = fragment.getAc()
            if (ac != null) {
                // Cancel and OK map to cancel and confirm on the JsResult, which makes the page's
                // confirm() return false or true.
                DialogUtil.createAlertDialogWithButtonTitle(
                    ac,
                    0,
                    "",
                    message,
                    ValuesUtils.getString(R.string.btn_str_cancel),
                    ValuesUtils.getString(R.string.btn_str_confirm),
                    object : DialogUtil.DialogCallback {
                        override fun onDialogCancel(which: Int) {
                            result?.cancel()
                        }

                        override fun onDialogOK(which: Int) {
                            result?.confirm()
                        }
                    }
                )
            }
            return true
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Stored before branching so the permission, capture and picker paths all answer the
            // same callback.
            fragment.filePathCallback = filePathCallback
            // When FaceVerifyHelper's check returns true, the flow uses the camera permission and
            // video capture instead of the file picker.
            if (FaceVerifyHelper.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
                fragment.checkCameraPermission()
            } else {
                // Accept types that StringUtil.isEmpty reports as empty are dropped before the
                // list reaches openFileChooser.
                fragment.openFileChooser(
                    fileChooserParams?.acceptTypes?.filter { !StringUtil.isEmpty(it) }?.toTypedArray()
                )
            }
            return true
        }
    }

    protected open fun onTitleUpdate(title: String?) {

    }

    /**
     * Stores the title, lets subclasses display it through onTitleUpdate, and may rename the top
     * tracked page.
     */
    protected open fun setTitle(title: String?, fromJs: Boolean = false) {
        mTitle = title
        onTitleUpdate(title)
        updatePageName(title)
    }

    private fun updatePageName(title: String?) {
        val page = PageStackTracker.peekPage()
        // Renames only while the top page is still named by this page's URL. E.g. the first title
        // "Home" replaces the URL name; later titles no longer match currentUrl and are skipped.
        if (!title.isNullOrEmpty() && TextUtils.equals(currentUrl, page.pageName)) {
            page.pageName = StringUtil.check(title)
        }
    }

    // 是否被外界拦截处理了
    private fun shouldOverrideUrl(url: String?, isRedirect: Boolean?): Boolean {
        // 判断UI是否有拦截设置,优先使用IService
        val activity = getAc()
        // UrlOverrideService needs an activity; without one, the URL is never treated as
        // overridden.
        val shouldOverride = if (activity != null) {
            ServiceRouter.getServiceProvider(UrlOverrideService::class.java)?.handleUrl(activity, url) == true
        } else {
            false
        }

        // 重定向到登录时等待登录，登录完成后刷新界面
        val uri = Uri.parse(url)

        // waitForLogin is set whether or not the URL is overridden, e.g. for a path /login/index,
        // so a later login event reloads or closes this page.
        if (isLoginUri(uri)) {
            waitForLogin = true
        }

        // Third-party schemes are checked only for URLs the service didn't take; returning true
        // keeps the WebView from loading them.
        if (!shouldOverride) {
            // 处理第三方 scheme
            if (NCWebBizUtils.handleIfThirdPartyScheme(url, context)) {
                return true
            }
        } else {
            // 根据返回来判断是否后端要求关闭弹窗
            if (NCWebBizUtils.shouldCloseFromRedirect(url)) {
                // For URLs the service took, a close request closes the page and stops; otherwise
                // a real redirect also closes it, and the override result is still returned.
                closePage()
                return shouldOverride
            }

            // 重定向时关闭页面
            if (true == isRedirect) {
                closePage()
            }
        }
        return shouldOverride
    }

    // 登录流程结束后，成功则重新加载，否则关闭页面
    private fun onLoginFinished(success: Boolean) {
        // The progress dialog closes on every login result. Reload or close happens only if this
        // page set waitForLogin, and clearing the flag first makes a second event a no-op.
        DialogUtil.closeProgressDialog()
        if (waitForLogin) {
            waitForLogin = false
            if (success) {
                loadCurrent()
            } else {
                closePage()
            }
        }
    }

    private fun isLoginUri(uri: Uri): Boolean {
        val path = uri.path
        // Matches by path prefix, so /login and /loginHelp both count; an opaque URL such as a
        // mailto: link has a null path and gives false.
        return path != null && path.startsWith("/login")
    }

    @Subscribe
    fun onEvent(event: LoginEvent) {
        onLoginFinished(true)
    }

    @Subscribe
    fun onEvent(event: LoginFailedEvent) {
        onLoginFinished(false)
    }

    /**
     * Delivered on the main thread because callJsFinal works on the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: WebBroadcastEvent) {
        val to = event.to
        if (to == null || to.isEmpty()) {
            return
        }
        // Sends one JS event per entry in to that matches getVcid ignoring case. E.g. to =
        // ["Profile"] reaches a page whose URL path is /profile, whose vcid is "profile".
        for (vcid in to) {
            if (vcid.equals(getVcid(), ignoreCase = true)) {
                val obj = JSONObject()
                obj["name"] = event.name
                obj["data"] = event.rawData
                obj["to"] = vcid
                obj["from"] = event.from
                BridgeResponseHelper.callJsFinal(webView, "event.WebviewBroadcast", obj)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: ThemeModeChangeEvent) {
        // isNight picks "dark", otherwise "light", as the theme field of the
        // event.appTheme.changed payload.
        val theme = if (event.isNight) "dark" else "light"
        val obj = JSONObject()
        obj["theme"] = theme
        BridgeResponseHelper.callJsFinal(webView, "event.appTheme.changed", obj)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun extraHeaders(): Map<String, String>? {
        return NCWebBizUtils.getExtraHeaders()
    }

    override fun configUI(param: WebContainerUIParam) {
        // Any positive titleModel hides the title view; zero or negative shows it.
        if (param.titleModel > 0) {
            ViewUtils.gone(getTitleView())
        } else {
            ViewUtils.visible(getTitleView())
        }
    }

    private fun startVideoCapture() {
        if (context == null) return
        // The file is named by the current milliseconds inside the video cache directory, and the
        // camera is pointed at it through a FileProvider Uri.
        currRecordVideoFile = File(StoragePath.videoCache(), "${System.currentTimeMillis()}.mp4")
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        // If getUriForFile throws, no EXTRA_OUTPUT is set; the file then never exists, and
        // onRecordVideoResult replies null.
        val uri = runCatching {
            FileProvider.getUriForFile(
                requireContext(),
                "com.elvovel.app.florida.clientupdate.fileprovider",
                currRecordVideoFile!!
            )
        }.getOrNull()
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            audioRecorderLauncher.launch(intent)
        }
    }

    private fun checkCameraPermission() {
        if (context == null) return
        val cameraResult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        // When permission is already granted, capture starts at once. Otherwise
        // PermissionRequester2 requests it: the lambda passed in cancels the chooser, and the
        // LiveData result decides whether capture starts.
        if (cameraResult != PackageManager.PERMISSION_GRANTED) {
            val resultLiveData = PermissionRequester2.with(this).requestPermissions(
                arrayOf(Manifest.permission.CAMERA)) {
                // 未获得相机权限时取消本次文件选择
                cancelFileChooser()
            }
            // Observed with this fragment as lifecycle owner, so results stop arriving once it is
            // destroyed.
            resultLiveData.observe(this) { result ->
                handleCameraPermissionResult(result)
            }

            return
        }

        startVideoCapture()
    }

    private fun cancelFileChooser() {
        filePathCallback?.onReceiveValue(null)
    }


    private fun handleCameraPermissionResult(result: PermissionResult) {
        // A missing map entry is null, so it counts as not granted and leads to the toast.
        val cameraResult = result.permissionsResultMap[Manifest.permission.CAMERA]
        if (cameraResult == PackageManager.PERMISSION_GRANTED) {
            startVideoCapture()
        } else {
            showToast("获取照相机权限失败")
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        NCWebBizUtils.handlePermissionRequest(getAc(), request)
    }

    override fun onTitleChange(title: String?, oldTitle: String?, updateOnUi: ((Boolean) -> Unit)?) {
        setTitle(title, true)
    }

    override fun onPageNameChange(oldPageName: String?) {
        // Restores a non-empty previous name on the top tracked page; null or empty names leave it
        // unchanged.
        if (StringUtil.isEmpty(oldPageName)) return
        PageStackTracker.peekPage().pageName = oldPageName.orEmpty()
    }

    override fun onPageLoadFinish(view: WebView?, url: String?) {
        super<NCBaseWebFragment>.onPageLoadFinish(view, url)
        webView?.let { webView ->
            // 恢复图片的加载
            if (!webView.settings.loadsImagesAutomatically) {
                webView.settings.loadsImagesAutomatically = true
            }
        }
        setTitle(view?.title, false)

        // clearHistory
        val clearHistory = getQueryParameter("nk_clear_history")
        // Any non-empty nk_clear_history value, e.g. nk_clear_history=1, clears back history after
        // load, so back no longer returns to earlier pages.
        if (!clearHistory.isNullOrEmpty()) {
            webView?.clearHistory()
        }
    }

    override fun goBack() {
        val currentUrl = webView?.url
        // The pay-success URL under the server domain closes the page instead of going back;
        // otherwise an interceptor returning true consumes the back action.
        if (currentUrl?.startsWith(DomainConfig.getServerDomain() + "/coin/index#/paySuccess") == true) {
            closePage()
            return
        }
        if (isCloseIntercepted()) return
        super.goBack()
    }

    private fun isCloseIntercepted(): Boolean {
        return onCloseInterceptor?.invoke() == true
    }

    override fun getActivityResultCaller(): ActivityResultCaller {
        return this
    }

    override fun getCurrent(): Fragment {
        return current
    }

    override fun getVcid(): String {
        // The id is the current URL path with every slash removed, e.g. path /a/b gives "ab"; with
        // no URL or no path it is "vcid".
        if (currentUrl == null) {
            return "vcid"
        }
        val url = Uri.parse(currentUrl);
        return (url.path ?: "vcid").replace("/", "")
    }

    override fun dismiss() {
        super<Dismissible>.dismiss()
    }

    /**
     * Set from the page by onBackStyleChange and consulted by isCloseIntercepted when going back.
     */
    private var onCloseInterceptor: (() -> Boolean)? = null
    override fun onBackStyleChange(
        backText: String?,
        backIcon: String?,
        interceptor: (() -> Boolean)?
    ) {
        onCloseInterceptor = interceptor
        navLeftIv?.let { iconIv ->
            val resByName = IconResolver.INSTANCE.getDrawableByName(backIcon)
            // -1 hides the icon, 0 shows the default black back drawable, and any other value is
            // used as a drawable resource id.
            when (resByName) {
                -1 -> {
                    ViewUtils.gone(iconIv)
                }
                0 -> {
                    ViewUtils.visible(iconIv)
                    iconIv.setImageDrawable(ValuesUtils.getDrawableById(R.drawable.ic_common_back_black))
                }
                else -> {
                    ViewUtils.visible(iconIv)
                    iconIv.setImageResource(resByName)
                }
            }
        }
    }
}
