/*
 * Runs a dialog-style activity for creating AI images. It shows a navigation graph of fragments
 * and also holds a preview WebView, which stays hidden except in debuggable builds. The companion
 * show function checks the recommendation limit and the scene config before it starts the activity
 * with its extras. The WebView loads the creator URL, and when the page finishes loading the view
 * model is told the preview is ready. From then on, each non-null result from the view model is
 * pushed into the page through the JS bridge. The view model also controls whether the feedback
 * button is visible. Back presses are ignored.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.view

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ActivityPublishAiimgDialogBinding
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImageVM
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.vm.ContentAIImgInfoVM
import com.elvovel.app.nc_core.common.web.NCWebBizUtils
import com.elvovel.app.nc_core.route.service.app.WebBridgeService
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncweb.common.IWebViewContainer
import com.elvovel.app.ncweb.common.NCWebHelper
import com.elvovel.app.ncweb.entity.WebHelperConfig
import unnamed.BridgeResponseHelper
import unnamed.DomainConfig
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SyncBridgeHandler
import unnamed.visible
import unnamed.visibleOrGone

class ContentAIImageDialog : NCBaseActivity<ActivityPublishAiimgDialogBinding, ContentAIImageVM>(), IWebViewContainer {
    companion object {
        /**
         * Returns false and starts nothing in two cases: recommend mode is on and the helper
         * reports no more recommendations, or fetchConfig returns null for the scene. In every
         * other case it starts the activity and returns true.
         */
        suspend fun show(ctx: Context, title: String?, content: String, scene: String? = null, recommendMode: Boolean = false): Boolean {
            if (recommendMode && ContentAIImageHelper.noRecommendMore()) {
                return false
            }
            // The fetched config only decides whether to launch. Its value is not passed to the
            // activity.
            ContentAIImageHelper.fetchConfig(scene) ?: return false
            Intent(ctx, ContentAIImageDialog::class.java).apply {
                putExtra("content", content)
                putExtra("title", title)
                putExtra("scene", scene)
                putExtra("recommendMode", recommendMode)
            }.also {
                ctx.startActivity(it)
            }
            return true
        }
    }

    /**
     * Stays null until processLogic runs, and stays null if fragment_container is not a
     * NavHostFragment.
     */
    private var navController: NavController? = null

    /**
     * Lazy, so it is built the first time webHelper builds its config.
     */
    private val webViewClient by lazy {
        object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Refuse pages whose certificate could not be verified
                handler?.cancel()
            }

            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                return NCWebBizUtils.handleRenderProcessGone(view, mBinding.wvPreview, detail)
            }

            /**
             * Every resource request goes to the image interceptor first. A null return lets the
             * WebView load the resource normally.
             */
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return NCWebBizUtils.interceptImageRequest(request?.url?.toString(), ac)
            }
        }
    }
    val webHelper by lazy {
        NCWebHelper(WebHelperConfig.Builder().webViewClient(webViewClient).build())
    }

    /**
     * Bridges are registered only when the bridge processor is a SyncBridgeHandler. Registration
     * happens before loadUrl, so the bridges already exist when the page starts.
     */
    private fun configPreviewWebView() {
        webHelper.bindWebView(mBinding.wvPreview, this, true, false)
        (webHelper.bridgeProcessor as? SyncBridgeHandler)?.let {
            webHelper.registerBridges(
                ARouter.getInstance().navigation(WebBridgeService::class.java)
                    ?.getBridgeOfWebContainer(mBinding.wvPreview, it, null)
            )
        }
        mBinding.wvPreview.loadUrl(ContentAIImageHelper.URL_CONTENT_AI_IMG_CREATOR)
    }

    override fun buildView() {
        configPreviewWebView()
    }

    override fun closePage() {
        finish()
    }

    override fun initLiveDataObserver() {
        // Null results are skipped. Each non-null result reaches the page as the
        // event.aigc.createImg event.
        mViewModel.refreshPreviewLiveData.observe(this) { result ->
            result?.let {
                BridgeResponseHelper.callJsFinal(mBinding.wvPreview, "event.aigc.createImg", it)
            }
        }
        mViewModel.feedbackToggleLiveData.observe(this) { toggle ->
            mBinding.tvFeedback.visibleOrGone(toggle == true)
        }
    }

    override fun onPageLoadFinish(webView: WebView?, url: String?) {
        // The interface's default handling runs first, and only then is the view model told the
        // preview page is ready.
        super<IWebViewContainer>.onPageLoadFinish(webView, url)
        mViewModel.onPreviewEnvironmentReady()
    }

    override fun processLogic() {
        // If the fragment is missing or is not a NavHostFragment, the safe cast gives null and no
        // graph is set.
        navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment)?.navController
        // The graph starts with an empty Bundle as its arguments.
        navController?.setGraph(R.navigation.nav_content_ai_img, Bundle())
    }


    override fun setListener() {
        mBinding.ivClose.setOnClickListener {
            finish()
        }
        mBinding.tvFeedback.setOnClickListener {
            NCFeatureUtils.launchFeedBackPage(ac, "community", null)
            // If the view model has no current type yet, the picture type is tracked as MIND.
            Gio.track(
                "aiPictureFinishClick",
                mutableMapOf(
                    "eventType_var" to mViewModel.trackEntryType(),
                    "pictureType_var" to ContentAIImageVM.getPictureTypeTrack(
                        mViewModel.currType ?: ContentAIImgInfoVM.ContentAIImgType.MIND
                    ),
                    "buttonName_var" to "反馈",
                ),
            )
        }
        // Double tap on the header reveals the preview web view in debuggable builds
        val gestureDetector = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (DomainConfig.isDebuggable() && mBinding.wvPreview.visibility != View.VISIBLE) {
                        mBinding.wvPreview.visible()
                    }
                    return true
                }
            },
        )
        // Returning true consumes every touch on the header. The detector then receives the full
        // sequence from ACTION_DOWN onward, which it needs to recognise a double tap.
        mBinding.flHeader.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * The empty body turns off back navigation, so the close icon or closePage is needed to leave.
     */
    override fun onBackPressed() {}
}
