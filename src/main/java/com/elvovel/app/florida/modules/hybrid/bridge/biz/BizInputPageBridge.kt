/*
 * Answers the vc inputPage commands "create" and "update" for a BridgeInputFragment, switching to
 * the UI thread through the fragment's ac activity. "create" installs a listener that reports
 * submit, checkbox and anonymous-radio events back to the page through insertJsCallback with that
 * call's params, then shows the input box. "update" replaces the input text. Both return true even
 * when ac is null and nothing runs.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.biz

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.fragments.common.BridgeInputFragment

import unnamed.BridgeHandler
import unnamed.BaseBridgeCommand

class BizInputPageBridge(
    webView: WebView,
    private val bridgeInputFragment: BridgeInputFragment,
    callbackHandler: BridgeHandler? = null
) : BaseBridgeCommand(webView, callbackHandler) {
    override fun runCommand(method: String?, params: JSONObject?): Boolean {
        return when (method) {
            "create" -> {
                bridgeInputFragment.ac?.runOnUiThread {
                    // Each "create" sets a new listener that captures its own params, so later
                    // callbacks answer with the params of that create call.
                    bridgeInputFragment.setmListener(object : BridgeInputFragment.OnInputOperationListener {
                        override fun submit(valueData: JSONObject) {
                            insertJsCallback(params, valueData)
                        }

                        override fun checked(isChecked: Boolean) {
                            // A checkbox event always reports index 0; for example, checking it
                            // sends type checkbox, index 0 and isSelected true.
                            val data = JSONObject().apply {
                                this["type"] = "checkbox"
                                this["index"] = 0
                                this["isSelected"] = isChecked
                            }
                            insertJsCallback(params, data)
                        }

                        override fun switchAnonymous(index: Int) {
                            val data = JSONObject().apply {
                                // A radio event carries the chosen index, and isSelected is always
                                // true.
                                this["type"] = "radio"
                                this["index"] = index
                                this["isSelected"] = true
                            }
                            insertJsCallback(params, data)
                        }

                        override fun onDestroy() {
                        }
                    })
                    bridgeInputFragment.showBox(params)
                }
                true
            }

            "update" -> {
                bridgeInputFragment.ac?.runOnUiThread {
                    // A null params or a missing "text" key gives null, which is passed on
                    // unchanged.
                    val text = params?.getString("text")
                    bridgeInputFragment.updateInputText(text)
                }
                true
            }

            else -> false
        }
    }

    override fun category(): String {
        return "inputPage"
    }

    override fun nameSpace(): String {
        return "vc"
    }

}
