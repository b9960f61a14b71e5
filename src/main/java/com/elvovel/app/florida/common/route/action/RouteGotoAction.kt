/*
 * Handles the goto command. Paths starting with http open in WebViewActivity, optionally inside
 * LoginUtils.ensureLoginDo. Other paths go to GotoManager with a Bundle holding needAuth and the
 * typed param entries. Any exception opens RouteEmptyActivity and returns false; otherwise the
 * result is true.
 */
package com.elvovel.app.florida.common.route.action

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.common.route.action.gotoProcessor.GotoManager
import com.elvovel.app.florida.common.route.activity.RouteEmptyActivity
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.MyActivityManager
import unnamed.toLongOrDefault

class RouteGotoAction : BaseRouteAction{
    companion object {
        const val KEY = "goto"
    }

    override fun key(): String {
        return KEY
    }

    override fun act(commandInfo: JSONObject): Boolean {
        try {
            // A missing path becomes empty, which is not http, so it takes the route branch.
            val path = commandInfo.getString("path") ?: ""
            // fastjson returns null for an absent key, so needAuth defaults to false.
            val needAuth = commandInfo.getBoolean("needAuth") ?: false
            if (isNormalUrl(path)){
                jumpNormalUrl(path, needAuth)
            } else {
                jumpRouteUrl(path, needAuth, commandInfo.getJSONArray("param"))
            }
            return true
        } catch (e: Exception) {
            // 解析失败时打开空路由页
            val intent = Intent(MobileApplication.myApplication, RouteEmptyActivity::class.java)
            // Required because the activity is started from the application context, not from an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MobileApplication.myApplication.startActivity(intent)
        }
        return false
    }

    private fun isNormalUrl(path: String): Boolean {
        // Any http prefix matches, so https links are treated as normal URLs too.
        return path.startsWith("http")
    }

    /**
     * 跳转已有的到路由页面 path -> needAuth(android supported)
     * @param param arr
     * key | type(string, int, long, boolean..) | value
     */
    private fun jumpRouteUrl(path: String, needAuth: Boolean, param: Any?) {
        var intent = Bundle()
        intent.putBoolean("needAuth", needAuth)
        // Each entry looks like {"key":"id","type":"int","value":"42"}, which yields putInt("id",
        // 42).
        if (param is JSONArray) {
            param.forEach { param ->
                if (param is JSONObject) {
                    // Fields are read with toString, so a JSON number 42 and the string "42" give
                    // the same result.
                    val key = param["key"]?.toString()
                    val type = param["type"]?.toString()
                    val value = param["value"]?.toString()
                    convertType(intent, key, type, value)
                }
            }
        }

        GotoManager.goto(path, intent)
    }

    /**
     * 动态转换参数类型
     */
    private fun convertType(intent: Bundle, key: String?, type: String?, valueStr: String?) {
        // An entry missing any of the three fields adds nothing to the Bundle.
        if (key == null || type == null || valueStr == null){
            return
        }
        // Unlisted types such as "double" are ignored. For "boolean", only "true" in any letter
        // case gives true.
        when(type) {
            "string" -> intent.putString(key, valueStr)
            "int" -> {
                try {
                    // A value such as "abc" fails to parse and is stored as 0.
                    intent.putInt(key, valueStr.toInt())
                } catch (e:Exception){
                    intent.putInt(key, 0) // 默认
                }
            }
            "long" -> intent.putLong(key, valueStr.toLongOrDefault(0))
            "boolean" -> intent.putBoolean(key, valueStr.toBoolean())
        }
    }

    /**
     * 跳转普通url (服务提供方可增加登录检验)path -> needAuth
     *
     */
    private fun jumpNormalUrl(path: String, needAuth: Boolean) {
        if (needAuth) {
            // The current activity is read inside the callback, so it is looked up when the block
            // runs, not at dispatch time.
            LoginUtils.ensureLoginDo {
                val current = MyActivityManager.getInstance().currentActivity
                WebViewActivity.openUrl(current, path)
            }
        } else {
            val current = MyActivityManager.getInstance().currentActivity
            WebViewActivity.openUrl(current, path)
        }
    }
}
