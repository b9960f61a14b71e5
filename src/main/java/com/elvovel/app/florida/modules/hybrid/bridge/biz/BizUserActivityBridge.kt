/*
 * Takes the "url" method of the "vc" namespace "userActivity" category and only logs an error line
 * through PalLog, returning true; other methods give false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.PalLog
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 链接跳转
 */
class BizUserActivityBridge(webView: WebView, callbackHandler: CallbackHandler? = null) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "vc"

    override fun category(): String = "userActivity"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "url" -> {
            PalLog.printE("Android不需要实现实现：${nameSpace()}://$method.url")
            true
        }
        else -> {
            false
        }
    }
}
