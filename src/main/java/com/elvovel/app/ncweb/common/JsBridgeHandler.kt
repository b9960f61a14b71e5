package com.elvovel.app.ncweb.common

import android.webkit.JavascriptInterface
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor

/**
 * The object a WebView exposes to its page as "bridge": each `bridge.nativeCall(json)` of the page
 * is handed to [callback] on the main thread, where the bridge processor may touch the WebView.
 */
open class JsBridgeHandler(protected var callback: ((String?) -> Unit)? = null) {
    @JavascriptInterface
    fun nativeCall(request: String?) {
        // Page calls arrive off the main thread, so they are posted there. A null callback drops
        // the request.
        MainThreadExecutor.post { callback?.invoke(request) }
    }
}
