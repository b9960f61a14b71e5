package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.ncweb.common.IWebViewContainer
import com.elvovel.app.ncweb.entity.DynamicMenuEvent

/**
 * The navigation bridge of the v2 processor (vc.nav): back style, title and right-side menu of the
 * page, handed to the page's web container.
 */
class NavBridge(
    webView: WebView,
    private var webContainerUiHandler: IWebViewContainer? = null,
    processor: BridgeHandler? = null,
) : BaseBridgeCommand(webView, processor, webContainerUiHandler) {

    /**
     * With a null handler every command below does nothing but still returns true.
     */
    fun setWebContainerUiHandler(handler: IWebViewContainer?) {
        webContainerUiHandler = handler
    }

    override fun nameSpace(): String = "vc"

    override fun category(): String = "nav"

    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        return when (method) {
            "back" -> {
                webContainerUiHandler?.onBackStyleChange(params?.getString("title"), params?.getString("icon")) {
                    // Only needCallBack true sends a callback and claims the back press.
                    if (params?.getBoolean("needCallBack") == true) {
                        insertJsCallback(params, true)
                        true
                    } else false
                }
                // Returns true even without a container, so the call counts as handled.
                true
            }
            "title" -> {
                webContainerUiHandler?.onTitleChange(params?.getString("title"), params?.getString("type")) {
                    // Whatever the container passes back goes to the page unchanged as the
                    // callback data.
                    insertJsCallback(params, it)
                }
                true
            }
            "right" -> {
                // A missing "items" array leaves the menu as it is; an empty one clears it.
                val items = params?.getJSONArray("items") ?: return true
                val list = arrayListOf<DynamicMenuEvent.MenuVo>()
                for (i in 0 until items.size) {
                    val obj = items.getJSONObject(i)
                    list.add(DynamicMenuEvent.MenuVo().apply {
                        // Missing fields become empty strings, so the container never gets null
                        // text.
                        text = obj.getString("text") ?: ""
                        icon = obj.getString("icon") ?: ""
                        image = obj.getString("image") ?: ""
                        rgb = obj.getString("rgb") ?: ""
                    })
                }
                // The new list replaces the whole menu; each callback value goes back to the page
                // as passed.
                webContainerUiHandler?.onDynamicMenuEvent(DynamicMenuEvent(list) {
                    insertJsCallback(params, it)
                })
                true
            }
            else -> false
        }
    }
}
