/*
 * Drives an optional NCRefreshLayout from "api" namespace "refresh" calls. "set" forwards the page
 * parameters to RefreshApi.set, while "start" and "stop" pass RefreshApi a lambda that fires a
 * page event. Each of the three posts true to the page's JS callback right after the RefreshApi
 * call returns. The layout is a var, so it can be swapped after construction.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.models.api.RefreshApi
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 刷新
 */
class RefreshBridge(webView: WebView,
                    var refreshLayout: NCRefreshLayout? = null,
                    callbackHandler: CallbackHandler? = null) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "api"

    override fun category(): String = "refresh"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "set" -> {
            RefreshApi.set(params, refreshLayout)
            insertJsCallback(params, true)
            true
        }
        "start" -> {
            RefreshApi.start(refreshLayout) {
                // Event name the page receives when RefreshApi runs this lambda; no payload is
                // sent with it.
                callJsFinal("event:RefreshStart", null)
            }
            insertJsCallback(params, true)
            true
        }
        "stop" -> {
            RefreshApi.stop(refreshLayout) {
                callJsFinal("event:RefreshStop", null)
            }
            insertJsCallback(params, true)
            true
        }
        else -> false
    }
}
