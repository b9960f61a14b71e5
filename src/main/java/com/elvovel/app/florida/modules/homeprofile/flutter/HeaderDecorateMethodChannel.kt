/*
 * Dispatches Flutter method-channel calls by name to the header-decorate activity, passing the
 * result along so the activity can reply. Method names other than the two handled fall through the
 * when without any reply.
 */
package com.elvovel.app.florida.modules.homeprofile.flutter

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.flutterbusiness.ac.HeaderDecorateFlutterActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * @desc MethodCallHandler实现
 */
class HeaderDecorateMethodChannel(val activity: HeaderDecorateFlutterActivity) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {

            // 调用模块功能方法
            "changeHeader" -> {
                activity.changeHeader(result)
            }

            // 调用模块功能方法
            "headerChangeResult" -> {
                @Suppress("UNCHECKED_CAST")
                val map = call.arguments as Map<String, Any>
                val url = JSONObject(map).getString("url")
                activity.headerChanged(url, result)
            }
        }
    }
}
