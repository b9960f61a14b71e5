/*
 * Acts as the client of a popup WebView that only hands its first requested URL to the app's
 * UrlDispatcherService and then destroys itself; returning true keeps the popup from loading the
 * page.
 */
package com.elvovel.app.nc_login.thirdBind

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ServiceRouter

class PopupWebViewClient(private val context: Context, private val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // If no dispatcher service is found, the URL is dropped, but the popup is still destroyed.
        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, url)
        webView.destroy()
        return true
    }
}
