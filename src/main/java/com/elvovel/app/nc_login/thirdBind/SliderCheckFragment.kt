/*
 * Hosts the slider captcha page in a web container and reports its outcome to the hosting
 * activity. newInstance builds the page URL from the captcha JSON, and webHelperConfig gives the
 * base fragment the slider web and chrome clients. The view starts at a fixed aspect ratio; after
 * load, the body's scroll size is read through JavaScript and the WebView and root are resized to
 * match. Outcomes arrive as EventBus events on the main thread: success sets RESULT_OK with the
 * event params and finishes the activity, while close only finishes it.
 */
package com.elvovel.app.nc_login.thirdBind

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.route.service.app.WebBridgeService
import com.elvovel.app.nc_login.R
import com.elvovel.app.nc_login.databinding.FragmentSliderCheckBinding
import com.elvovel.app.ncweb.entity.WebContainerUIParam
import com.elvovel.app.ncweb.entity.WebHelperConfig
import com.elvovel.app.ncweb.view.NCBaseWebFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import unnamed.SyncBridgeHandler

class SliderCheckFragment : NCBaseWebFragment() {
    private lateinit var binding: FragmentSliderCheckBinding
    /**
     * Lazy holders make every webHelperConfig call return the same client instances.
     */
    private val webViewClientLazy = lazy {
        SliderWebViewClient(this)
    }
    private val webChromeClientLazy = lazy {
        DialogWebChromeClient(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_slider_check
    }

    override fun initWebView(): WebView {
        return binding.webView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps events flowing for the
        // fragment's whole life, even while it has no view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the layout; binding must be set before initWebView runs, because
        // it reads binding.webView and the lateinit would throw otherwise.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentSliderCheckBinding.bind(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Any other event name is ignored.
        when (event.eventName) {
            "npcSlipValidateSuccess" -> {
                // With a null `ac`, no result is set and the activity is not finished either.
                ac?.run {
                    val data = Intent().apply {
                        putExtra("captcha_info", event.params.toString())
                    }
                    setResult(Activity.RESULT_OK, data)
                }
                ac?.finish()
            }

            "npcSlipValidateClose" -> {
                ac?.finish()
            }
        }
    }

    /*
    * WebView 加载完成后，异步调整图片验证码尺寸
    * */
    override fun onPageLoadFinish(view: WebView?, url: String?) {
        super.onPageLoadFinish(view, url)
        adjustPageSize(view)
    }

    private fun adjustPageSize(webView: WebView?) {
        // evaluateJavascript and layout changes need the main thread; lifecycleScope cancels the
        // pending reads if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            // Width is read before height, and each read waits for its own script callback.
            val width = evaluateIntProperty(webView, "scrollWidth")
            val height = evaluateIntProperty(webView, "scrollHeight")
            // A 0 from a null WebView or a non-numeric result skips the resize. Example: width 360
            // and height 540 give a scale of 1.5.
            if (width > 0 && height > 0) {
                val scale = height.toFloat() / width.toFloat()
                resizeSlider(scale)
            }
        }
    }

    private suspend fun evaluateIntProperty(webView: WebView?, propertyName: String): Int = suspendCancellableCoroutine { cont ->
        if (webView == null) {
            if (cont.isActive) cont.resume(0)
            return@suspendCancellableCoroutine
        }

        // The callback gets the value as JSON text, so a number arrives as plain digits that
        // ScriptResultCallback parses.
        val script = "(function() { return document.body.$propertyName; })();"
        webView.evaluateJavascript(script, ScriptResultCallback(cont))
    }

    private fun resizeSlider(scale: Float) {
        if (scale <= 0f) return

        val newWidth = DEFAULT_PAGE_WIDTH
        // Height is the fixed page width times the scale, truncated; a width of 936 and a scale of
        // 1.13 give 1057.
        val newHeight = (newWidth * scale).toInt()

        Logger.logD(TAG, "resizeSliderPage: width = $newWidth, height = $newHeight")

        binding.webView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = newWidth
            height = newHeight
        }

        // The root gets the same size as the WebView, so the container fits the page exactly.
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            width = newWidth
            height = newHeight
        }
    }

    override fun buildView() {
        super.buildView()
        // Sets an initial size at DEFAULT_SCALE before the page reports its real size.
        resizeSlider(DEFAULT_SCALE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildView()
    }

    override fun processLogic() {
        super.processLogic()
        // Bridges are registered only when the bridge processor is a SyncBridgeHandler and both
        // webView and webHelper exist; otherwise the method returns silently.
        val syncBridgeHandler = (webHelper?.bridgeProcessor as? SyncBridgeHandler) ?: return
        val webView = this.webView ?: return
        val webHelper = this.webHelper ?: return
        webHelper.registerBridges(
            ARouter.getInstance()
                .navigation(WebBridgeService::class.java)
                ?.getBridgeOfWebContainer(webView, syncBridgeHandler, null)
        )
    }

    override fun webHelperConfig(): WebHelperConfig {
        return WebHelperConfig.Builder()
            .webViewClient(webViewClientLazy.value)
            .webViewChromeClient(webChromeClientLazy.value)
            .build()
    }

    override fun configUI(param: WebContainerUIParam) {

    }

    companion object {
        /**
         * Screen width minus 24dp on each side, computed once when the companion loads; for
         * example, 1080px at density 3 gives 1080 − 144 = 936.
         */
        val DEFAULT_PAGE_WIDTH = ScreenUtils.getScreenWidth(AppKit.context) - 2 * DensityUtils.dp2px(24f, AppKit.context)

        const val DEFAULT_SCALE = 1.13f

        @JvmStatic
        fun newInstance(url: String, captcha: String): SliderCheckFragment {
            return SliderCheckFragment().apply {
                // A null parse result leaves the builder empty.
                val params = JsonUtils.parseFastJSONObject(captcha)
                val uri = url.toUri()
                val builder = Uri.Builder().apply {
                    // 仅在验证参数解析成功时拼接地址
                    params?.let { map ->
                        scheme(uri.scheme)
                        authority(uri.authority)
                        // Only the scheme, authority and path of `url` are kept, so its own query
                        // and fragment are dropped; each JSON entry becomes a query parameter via
                        // toString.
                        path(uri.path)
                        map.forEach {
                            appendQueryParameter(it.key, it.value.toString())
                        }
                    }
                }
                // The raw captcha JSON is also stored in the arguments under "captcha_info".
                arguments = buildBundle(builder.build().toString())
                arguments?.putString("captcha_info", captcha)
            }
        }
    }
}
