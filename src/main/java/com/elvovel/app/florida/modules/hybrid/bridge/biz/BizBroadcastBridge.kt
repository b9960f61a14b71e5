/*
 * Handles the "vc" namespace "broadcast" category: a "send" call hands the page parameters, the
 * current activity and an id from the vcid lambda to HybridBroadcastApi.send.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.models.api.HybridBroadcastApi
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 广播
 */
class BizBroadcastBridge(webView: WebView, callbackHandler: CallbackHandler? = null, val vcid: () -> String) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "vc"

    override fun category(): String = "broadcast"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "send" -> {
            // With no activity nothing is sent, yet the method still returns true, and no JS
            // callback is posted in either case.
            activity?.apply {
                HybridBroadcastApi.send(params, this, vcid.invoke())
            }
            true
        }
        else -> false
    }
}
