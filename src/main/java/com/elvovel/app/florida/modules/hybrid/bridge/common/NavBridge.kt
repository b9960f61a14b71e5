/*
 * Turns "vc" namespace "nav" calls into UIListener events that restyle the host's back button,
 * title and right-side menu. Each branch hands the listener a lambda, and that lambda writes the
 * result into the page's JS callback through insertJsCallback. With no listener set nothing
 * happens, but the three known methods still return true.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.ncweb.entity.DynamicMenuEvent
import com.elvovel.app.ncweb.entity.DynamicMenuEvent.MenuVo
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import unnamed.BaseBridge
import unnamed.CallbackHandler

/**
 *
 * @Description: 导航
 * 返回导航
 * 标题
 * 右侧导航
 */
class NavBridge(webView: WebView,
                var uiListener: NCJSInterface.UIListener? = null,
                callbackHandler: CallbackHandler? = null
) : BaseBridge(webView, callbackHandler) {
    override fun nameSpace(): String = "vc"

    override fun category(): String = "nav"

    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        return when (method) {
            "back" -> {
                uiListener?.onBackStyleChange(
                    params?.getString("title"),
                    params?.getString("icon")
                ) {
                    // getBoolean can yield null, so comparing with true treats a missing
                    // needCallBack as false. The lambda returns true only after it has posted the
                    // callback.
                    if (params?.getBoolean("needCallBack") == true) {
                        insertJsCallback(params, true)
                        true
                    } else false
                }
                true
            }
            "title" -> {
                uiListener?.onTitleChange(params?.getString("title"), params?.getString("type")) {
                    // Whatever value the listener passes back is forwarded unchanged to the page's
                    // callback.
                    insertJsCallback(params, it)
                }
                true
            }
            "right" -> {
                val items = params?.getJSONArray("items")
                val list = arrayListOf<MenuVo>()
                // Each items entry becomes a MenuVo, with any absent text, icon, image or rgb set
                // to an empty string. For example, {"text":"Share"} gives text "Share" and three
                // empty strings. If items is missing, no menu event is sent at all.
                items?.apply {
                    for(i in 0 until size) {
                        var obj = items.getJSONObject(i)
                        MenuVo().apply {
                            text = obj.getString("text") ?: ""
                            icon = obj.getString("icon") ?: ""
                            image = obj.getString("image") ?: ""
                            rgb = obj.getString("rgb") ?: ""
                            list.add(this)
                        }
                    }
                    uiListener?.onDynamicMenuEvent(DynamicMenuEvent(list) {
                        insertJsCallback(params, it)
                    })
                }
                true
            }
            else -> {
                false
            }
        }
    }

}
