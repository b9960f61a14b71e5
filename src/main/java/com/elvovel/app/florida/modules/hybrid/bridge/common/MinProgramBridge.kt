/*
 * Opens a WeChat mini program through the WeChat open SDK when the page sends "forwar" or
 * "forward". The target is read from the payload, and the SDK's success flag is passed back
 * through insertJsCallback.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.AppConfig
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler

class MinProgramBridge(
    webView: WebView,
    he: BridgeHandler? = null
) : BaseBridgeCommand(webView, he) {
    override fun category(): String = "miniProgram"

    override fun nameSpace(): String = "vc"

    override fun runCommand(command: String?, data: JSONObject?): Boolean {
        if (command == "forwar" || command == "forward") {
            // With no activity nothing is launched and no reply is sent, but the command still
            // counts as handled.
            activity?.let {
                val api = WXAPIFactory.createWXAPI(it, AppConfig.weixinID)
                // When WeChat is missing, the user sees a toast and the page gets no callback.
                if (!api.isWXAppInstalled) {
                    Toaster.showToast("没有安装微信")
                    return true
                }
                val req = WXLaunchMiniProgram.Req()
                req.userName = data?.getString("userName")
                req.path = data?.getString("path")
                // Limits the type to 0..2, with out-of-range or absent values becoming 0; for
                // example 5 becomes 0 and 1 stays 1.
                req.miniprogramType = (data?.getInteger("type") ?: 0).let {
                    if (it < 0 || it > 2) 0 else it
                }
                api.sendReq(req) { success ->
                    insertJsCallback(data, success)
                }
            }
            return true
        }
        return false
    }

}
