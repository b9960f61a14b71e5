package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.ncweb.common.IWebViewContainer

/**
 * The page-container bridge (vc.container): lets the page close its container and rename the page
 * it is tracked under. Without a container, close finishes the activity.
 */
class ContainerBridge(
    webView: WebView,
    private val webContainer: IWebViewContainer?,
    processor: BridgeHandler?,
) : BaseBridgeCommand(webView, processor, webContainer) {

    constructor(webView: WebView, processor: BridgeHandler?) : this(webView, null, processor)

    override fun nameSpace(): String = "vc"

    override fun category(): String = "container"

    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        // Any other method returns false and is not handled here.
        return when (method) {
            "close" -> {
                // The activity is finished only when there is no container; with neither, nothing
                // closes.
                webContainer?.closePage() ?: activity?.finish()
                // The page always gets a success callback, even when nothing was closed.
                insertJsCallback(params, true)
                true
            }
            "pageName" -> {
                webContainer?.onPageNameChange(params?.getString("pageName"))
                insertJsCallback(params, true)
                true
            }
            else -> false
        }
    }
}
