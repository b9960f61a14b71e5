/*
 * Web client for the slider page. Any SSL error cancels the load. A crashed renderer is passed,
 * with the fragment's WebView, to NCWebBizUtils.handleRenderProcessGone, whose boolean says
 * whether it was handled. Every resource request is offered to
 * NCWebBizUtils.interceptImageRequest, and a null response lets WebView fetch it normally.
 */
package com.elvovel.app.nc_login.thirdBind

import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvovel.app.nc_core.common.web.NCWebBizUtils

class SliderWebViewClient(private val fragment: SliderCheckFragment) : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Cancelling instead of proceeding means a page with a certificate error never loads.
        handler?.cancel()
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        return NCWebBizUtils.handleRenderProcessGone(
            view,
            fragment.webView,
            detail
        )
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return NCWebBizUtils.interceptImageRequest(
            request?.url?.toString(),
            fragment.context
        )
    }
}
