/*
 * Handles the first navigation in a WebView created for a new window by handing the URL to the
 * app's URL dispatcher, then tearing that temporary WebView down.
 */
package com.elvovel.app.florida.activity.common

import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ServiceRouter

class CreateWindowWebViewClient(private val activity: WebViewActivity, private val newWebView: WebView) :
    WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(activity.getAc(), url)
        newWebView.removeAllViews()
        newWebView.destroy()
        // Returning true stops the WebView from loading the URL itself.
        return true
    }

}
