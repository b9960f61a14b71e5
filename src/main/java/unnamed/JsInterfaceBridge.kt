package unnamed

import com.elvovel.app.ncweb.common.JsBridgeHandler

/**
 * The "bridge" interface of one WebView; its container (the page's bridge processor) can be set and
 * cleared while the WebView lives on, e.g. when the view is pooled.
 */
class JsInterfaceBridge : JsBridgeHandler() {
    fun setContainer(container: ((String) -> Unit)?) {
        // Null clears the callback; otherwise null JSON from the page is dropped before reaching
        // the container.
        callback = container?.let { handle -> { json: String? -> if (json != null) handle(json) } }
    }
}
