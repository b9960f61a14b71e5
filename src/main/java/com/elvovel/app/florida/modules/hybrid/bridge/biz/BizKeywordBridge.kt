/*
 * Serves the "vc" namespace "keyword" category: a "show" call opens Keyword through the host
 * activity's supportFragmentManager with the keyword and type strings from the page.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.fragments.flutter.keyword.Keyword
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 关键字
 */
class BizKeywordBridge(webView: WebView, callbackHandler: CallbackHandler? = null) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "vc"

    override fun category(): String = "keyword"

    override fun runCommand(method: String?, params: JSONObject?): Boolean = when (method) {
        "show" -> {
            (activity as? AppCompatActivity)?.apply {
                // Runs only when the host is an AppCompatActivity. A missing keyword or type is
                // passed as an empty string, and the method returns true either way.
                Keyword(this.supportFragmentManager).show(
                    params?.getString("keyword") ?: "",
                    params?.getString("type") ?: ""
                )
            }
            true
        }
        else -> false
    }
}
