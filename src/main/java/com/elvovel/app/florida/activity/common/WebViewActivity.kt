package com.elvovel.app.florida.activity.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvovel.app.florida.databinding.WebviewActivityBinding

/**
 * Shows one web page: the page title in the title bar, a progress bar while loading, back walks
 * the page history first. Pages that open a new window are handed to the app's url dispatcher
 * (CreateWindowWebViewClient).
 */
open class WebViewActivity : BaseActivity() {

    lateinit var binding: WebviewActivityBinding
    lateinit var mWebView: WebView

    override fun loadViewLayout() {
        binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mWebView = binding.webview
    }

    override fun setListener() {
        // Both back controls go through onBackPressed, so they also walk the page history first.
        binding.navBack.setOnClickListener { onBackPressed() }
        binding.toolbarLayout.setNavigationOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun processLogic() {
        // By default the title bar is shown and the toolbar is hidden.
        binding.titleBar.visibility = if (intent.getBooleanExtra(KEY_SHOW_TITLE_BAR, true)) View.VISIBLE else View.GONE
        binding.toolbarLayout.visibility = if (intent.getBooleanExtra(KEY_SHOW_TOOL_BAR, false)) View.VISIBLE else View.GONE
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Multiple-window support is needed for onCreateWindow to be called; without it,
            // window.open loads in this same view.
            setSupportMultipleWindows(true)
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.titleTextview.text = title
                binding.toolbarLayout.title = title
            }

            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // Returning false declines the new window when the message carries no transport.
                val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
                // The new WebView is never added to the layout; its client only handles the URL it
                // is asked to load.
                val newWebView = WebView(this@WebViewActivity)
                newWebView.webViewClient = CreateWindowWebViewClient(this@WebViewActivity, newWebView)
                transport.webView = newWebView
                // sendToTarget must come after transport.webView is set, or the page gets no
                // window.
                resultMsg.sendToTarget()
                return true
            }
        }
        // A missing url loads an empty string.
        mWebView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        (mWebView.parent as? android.view.ViewGroup)?.removeView(mWebView)
        mWebView.destroy()
        super.onDestroy()
    }

    companion object {
        const val KEY_URL = "url"
        const val KEY_SHOW_TITLE_BAR = "showTitleBar"
        const val KEY_SHOW_TOOL_BAR = "showToolBar"

        /**
         * Opens url in a new WebViewActivity; a null or empty url opens nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun openUrl(context: Context?, url: String?, showTitleBar: Boolean = true, showToolBar: Boolean = false) {
            // A null context or an empty url returns before any intent is built.
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_SHOW_TITLE_BAR, showTitleBar)
                .putExtra(KEY_SHOW_TOOL_BAR, showToolBar)
            // Starting an activity from a non-activity context without NEW_TASK throws an
            // AndroidRuntimeException.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
