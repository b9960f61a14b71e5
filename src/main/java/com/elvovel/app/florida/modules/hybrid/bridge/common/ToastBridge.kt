/*
 * Handles the "api" toast commands a web page sends through the bridge, turning each method name
 * into a native toast or a progress dialog. runCommand is the single entry point. Toast methods go
 * through parseAndShowContent, which first closes any open progress dialog. "wait", "hide" and
 * "progress" drive DialogUtil directly. Only "success" reaches beyond the screen, posting an
 * EventBus event with the text it showed.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.florida.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.DialogUtil

class ToastBridge(webView: WebView, bridgeHandler: BridgeHandler? = null) : BaseBridgeCommand(webView, bridgeHandler) {

    override fun nameSpace(): String {
        return "api"
    }

    override fun category(): String {
        return "toast"
    }

    /**
     * Closes the progress dialog even when no toast follows, then shows "content" only if it is
     * present and non-empty. onShown runs only after a toast was shown, and it receives the same
     * text.
     */
    private fun parseAndShowContent(params: JSONObject?, onShown: ((String) -> Unit)? = null) {
        DialogUtil.closeProgressDialog()
        params?.getString("content")?.let {
            if (it.isNotNullAndNotEmpty()) {
                ToastUtils.showToast(it)
                if (onShown != null) {
                    onShown(it)
                }
            }
        }
    }

    override fun runCommand(method: String?, params: JSONObject?) : Boolean {
        when (method) {
            "info" -> {
                // "info" and "error" take the same path, so the user sees the same toast for both.
                parseAndShowContent(params)
                return true
            }
            "error" -> {
                parseAndShowContent(params)
                return true
            }
            "success" -> {
                parseAndShowContent(params) {
                    EventBus.getDefault().post(NCJSInterface.HybridToastSuccessEvent(it))
                }
                return true
            }
            "wait" -> {
                // Nothing opens when there is no activity or no "content" key. An empty string
                // opens a dialog with no message.
                if(activity != null) {
                    params?.getString("content")?.let {
                        if (it.isEmpty()) {
                            DialogUtil.startProgressDialog(activity)
                        } else {
                            DialogUtil.startProgressDialog(activity, it)
                        }
                    }
                }
                return true
            }
            "hide" -> {
                DialogUtil.closeProgressDialog()
                return true
            }
            "progress" -> {
                activity?.let {
                    val msg = params?.getString("content")
                    // Scales a 0–1 fraction to a whole percentage, so 0.42 becomes 42. With params
                    // null the -1 default gives -100, and any fraction below 0.01 truncates to 0.
                    // Both cases fall through to the message-only dialog.
                    val progress = ((params?.getFloatValue("progress") ?: -1f) * 100).toInt()
                    if (progress > 0) {
                        DialogUtil.startProgressDialog(it, StringUtil.check(msg), progress)
                    } else if (msg.isNotNullAndNotEmpty()) {
                        DialogUtil.startProgressDialog(it, msg)
                    }
                }
                return true
            }
        }
        // Unknown methods return false, so this command leaves them unhandled.
        return false
    }

}
