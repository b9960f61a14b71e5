/*
 * Claims the "push" method of the "vc" namespace "remind" category by returning true with no other
 * action; any other method name yields false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 提醒
 */
class BizRemindBridge(webView: WebView, callbackHandler: CallbackHandler? = null) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "vc"

    override fun category(): String = "remind"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "push" -> {
            true
        }
        else -> false
    }
}
