/*
 * Handles bridge commands from a web page in the "vc" namespace under the "route" category:
 * opening a route, going back, dismissing and reporting the container's vcid. runCommand switches
 * on the action name and uses the activity and container from BaseBridgeCommand. It answers the
 * page through insertJsCallback and returns false only for actions it does not recognize.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.nc_core.common.web.INCWebContainer
import org.apache.commons.lang3.StringUtils
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.DismissEvent
import org.greenrobot.eventbus.EventBus
import unnamed.NCRouter

class RouteBridge(webView: WebView, handler: BridgeHandler? = null, container: INCWebContainer? = null)
    : BaseBridgeCommand(webView, handler, container) {

    override fun category(): String {
        return "route"
    }

    override fun nameSpace(): String {
        return "vc"
    }

    override fun runCommand(action: String?, params: JSONObject?): Boolean {
        when (action) {
            "nav" -> {
                // Opening the route is handed to MainThread.post, but the JS callback below is
                // issued outside that block with a null payload, so it does not report how the
                // open went.
                MainThread.post {
                    params?.let { params ->
                        val param = params.getJSONObject("param") ?: JSONObject()
                        val ext = hashMapOf<String, Any?>()
                        ext["type"] = StringUtils.defaultIfBlank(params.getString("type"), "push")
                        ext["dismiss"] = params.getBooleanValue("dismiss")
                        val path = params.getString("path")?.substringAfter("ncflutter://")
                        NCRouter.instance.open(path, param, activity, ext)
                        // back
                        if (params.getBoolean("back") == true) {
                            // Runs only when "back" is explicitly true; a missing key counts as
                            // false.
                            activity?.finish()
                        }
                    }
                }
                insertJsCallback(params, null)
            }
            "back" -> {
                insertJsCallback(params, true)
                // The activity is finished only when the left side evaluates to null, as when no
                // container was supplied.
                container?.closePage() ?: activity?.finish()
            }
            "dismiss" -> {
                // Listeners of DismissEvent are notified before the page closes.
                EventBus.getDefault().post(DismissEvent())
                container?.closePage() ?: activity?.finish()
            }
            "getVcid", "tier" -> {
                // Both action names answer with {"vcid": ...}, where vcid is null when there is no
                // container.
                insertJsCallback(params, JSONObject().also { it["vcid"] = (container as? INCWebContainer)?.vcid })
            }
            else -> return false
        }
        return true
    }



}
