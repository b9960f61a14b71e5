/*
 * Answers "vc" namespace "route" calls by posting an object holding vcid to the page's JS
 * callback. Both "tier" and "getVcid" send the same single-field object, for example {"vcid":
 * "abc"} when the lambda returns "abc".
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 路由
 */
class BizRouteBridge(
    webView: WebView,
    callbackHandler: CallbackHandler? = null,
    val vcid: () -> String
) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "vc"

    override fun category(): String = "route"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "tier" -> {
            insertJsCallback(
                params,
                JSONObject().apply {
                    // The lambda is invoked on each call, so the page receives the id as it is at
                    // that moment rather than at construction.
                    put("vcid", vcid.invoke())
                }
            )
            true
        }
        "getVcid" -> {
            insertJsCallback(
                params,
                JSONObject().apply {
                    put("vcid", vcid.invoke())
                }
            )
            true
        }
        else -> false
    }
}
