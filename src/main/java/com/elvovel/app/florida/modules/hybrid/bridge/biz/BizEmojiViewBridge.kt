/*
 * Answers the vc emojiView commands "show" and "hide" by calling the setFaceKeyboardVisible lambda
 * with true or false on the UI thread. Both return true even when no activity is attached and
 * nothing runs, while other methods return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject

import unnamed.BridgeHandler
import unnamed.BaseBridgeCommand

class BizEmojiViewBridge(
    webView: WebView,
    callbackHandler: BridgeHandler? = null,
    val setFaceKeyboardVisible: (visible: Boolean) -> Unit,
) : BaseBridgeCommand(webView, callbackHandler) {
    /**
     * params is ignored, and only the method name selects the action.
     */
    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        return when (method) {
            "show" -> {
                activity?.runOnUiThread {
                    setFaceKeyboardVisible(true)
                }
                true
            }

            "hide" -> {
                activity?.runOnUiThread {
                    setFaceKeyboardVisible(false)
                }
                true
            }

            else -> false
        }
    }

    override fun category(): String {
        return "emojiView"
    }

    override fun nameSpace(): String {
        return "vc"
    }
}
