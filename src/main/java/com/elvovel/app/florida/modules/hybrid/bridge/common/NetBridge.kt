/*
 * Runs page network requests for the "api" namespace "net" category through NetApi.request and
 * answers the page's JS callback from a DataCallback. Success and failure both go to that same
 * callback, so the page tells them apart by the payload.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.models.api.NetApi
import com.elvovel.app.florida.network.DataCallback
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 网络分类
 */
class NetBridge(webView: WebView,
                callbackHandler: CallbackHandler? = null
) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "api"

    override fun category(): String = "net"

    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        return when (method) {
            // 网络请求
            "request" -> {
                NetApi.request(params, object : DataCallback<JSONObject>() {
                    override fun processData(data: JSONObject?) {
                        insertJsCallback(params, data)
                    }

                    override fun processError(code: String?, msg: String?) {
                        // Errors are sent as an object of code and msg. For example,
                        // {"code":"500","msg":"timeout"} is sent when NetApi reports those values.
                        insertJsCallback(params, JSONObject().apply {
                            put("code", code)
                            put("msg", msg)
                        })
                    }

                })
                true
            }
            else -> {
                false
            }
        }
    }

}
