/*
 * Relays named events between the web page and GlobalEventManager under the "globalEvent"
 * category. A page can post an event tagged as coming from the HYBRID environment, or subscribe to
 * events for the lifetime of the hosting AppCompatActivity. Each subscription sends matching
 * events back through the "event.WebviewObserver" JS entry point and returns an observer id that
 * can later be used to remove it.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.eventlib.BridgeEventCode
import com.elvovel.app.eventlib.Environment
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.BridgeResponseHelper
import unnamed.EnvironmentHelper
import unnamed.EventReceiver
import unnamed.GlobalEvent
import unnamed.GlobalEventManager

class GlobalEventBridge(webView: WebView, handler: BridgeHandler? = null): BaseBridgeCommand(webView, handler) {
    override fun category(): String = "globalEvent"

    override fun nameSpace(): String = "vc"

    override fun runCommand(command: String?, param: JSONObject?): Boolean {
        when (command) {
            "postEvent" -> {
                // toString on a missing name yields the string "null", not a Kotlin null.
                val name = param?.get("name").toString()
                // A receiveEnvironments value that is missing, fails to parse or is empty sends
                // the event to every environment.
                val receiveEnvironments = try {
                    JSON.parseArray(param?.get("receiveEnvironments").toString())?.toArray()
                } catch (e: Exception) {
                    null
                }
                val eventParam = param?.get("params")
                GlobalEventManager.post(GlobalEvent(name, eventParam, Environment.HYBRID, if (!receiveEnvironments.isNullOrEmpty()) EnvironmentHelper.convertEnvironment(receiveEnvironments) else EnvironmentHelper.getAll()))
            }
            "addObserver" -> {
                val eventName = param?.get("name")
                val callbackId = BridgeResponseHelper.parseCallBackId(param)
                // The observer is tied to the activity's lifecycle, so a WebView not hosted in an
                // AppCompatActivity, or a missing name, gets the ERROR code instead.
                if ((ncWebView.context !is AppCompatActivity) || eventName == null) {
                    insertJsCallback(param, BridgeEventCode.ERROR.code)
                    return true
                }
                val observerId = GlobalEventManager.addObserver(Environment.HYBRID, eventName.toString(), ncWebView.context as AppCompatActivity /* 获取WebView的生命周期 */, object: EventReceiver {
                    override fun onReceived(eventName: String, params: Any?, sendEnv: Environment, receiveEnv: Array<Environment>) {
                        callJsFinal("event.WebviewObserver", JSONObject().apply {
                            // The callback id is sent as "name" so the page can route the event to
                            // the handler that subscribed.
                            this["name"] = callbackId
                            this["data"] = JSONObject().apply {
                                this["name"] = eventName
                                this["param"] = params
                                this["sendEnv"] = sendEnv.envValue
                            }
                        })
                    }
                })
                // The returned id is the handle the page passes as "id" to removeObserver.
                insertJsCallback(param, observerId)
            }
            "removeObserver" -> {
                val eventName = param?.get("name")
                val observerId = param?.get("id")
                if (ncWebView.context !is AppCompatActivity || (eventName == null && observerId == null)) {
                    return true
                }
                // An id takes precedence; otherwise all HYBRID observers of that name on this
                // activity are removed. No callback is sent either way.
                if (observerId != null) {
                    GlobalEventManager.removeObserver(observerId.toString())
                } else {
                    GlobalEventManager.removeObserver(Environment.HYBRID, ncWebView.context as AppCompatActivity, eventName.toString())
                }
            }
            else -> {
                return false //命令无效时返回非法
            }
        }
        return true
    }
}
