/*
 * Opens each router web-view request by passing its URL and the given context to the app's web
 * page opener.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor

import android.content.Context
import unnamed.NavigationRequest
import unnamed.WebPageOpener
import unnamed.RouterWebViewProcessor

class WebViewProcessor: RouterWebViewProcessor {
    override fun openWebView(
        url: String,
        context: Context,
        extra: Any?,
        supplement: NavigationRequest
    ) {
        WebPageOpener.openWebPage(context, url)
    }
}
