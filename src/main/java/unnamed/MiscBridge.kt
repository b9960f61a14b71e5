package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject

/**
 * 容器通用桥集合里的杂项能力：api.clipboard（与独立页的 ClipboardBridge 相同，set 写入剪贴板并回调 true）。
 */
class MiscBridge(webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun nameSpace(): String = "api"

    override fun category(): String = "clipboard"

    /**
     * Only "set" is handled; any other method returns false.
     */
    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "set" -> {
            // 没有 Activity 时不写剪贴板也不回调，但仍视为已处理
            activity?.let {
                ClipboardHelper.setData(params, it)
                // true is sent after the write; params must carry the page's callbackId.
                insertJsCallback(params, true)
            }
            true
        }
        else -> false
    }
}
