/*
 * Writes page data to the clipboard for the "api" namespace "clipboard" category through
 * ClipboardHelper.setData, then posts true to the page's callback.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import unnamed.BaseBridge
import unnamed.CallbackHandler
import unnamed.ClipboardHelper

/**
 *
 * @Description: 剪贴板
 */
class ClipboardBridge(webView: WebView, callbackHandler: CallbackHandler? = null) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "api"

    override fun category(): String = "clipboard"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "set" -> {
            activity?.apply {
                ClipboardHelper.setData(params, this)
                // The reply sits inside the activity check, so with no activity the page gets no
                // callback even though the method returns true.
                insertJsCallback(params, true)
            }
            true
        }
        else -> false
    }
}
