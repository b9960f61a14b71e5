/*
 * Answers Flutter method calls sent under the USER_INFO plugin name: the current user as JSON, the
 * token, a login check, and logout. handler dispatches on methodName. For "user" it either reads
 * LoginStateManager.userInfo at once or, when the arguments contain sync = true, waits for
 * syncUserInfo and replies from that callback. Method names the when block does not match get no
 * reply.
 */
package com.elvovel.app.florida.modules.userInfo

import android.os.Handler
import android.os.Looper

import com.elvovel.app.florida.ncchannel.BaseFlutterPlugin
import com.elvovel.app.florida.ncchannel.NCFlutterPluginName
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.route.service.login.LoginService

import io.flutter.plugin.common.MethodChannel

import com.google.gson.Gson
import unnamed.LoginStateManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TokenManager

class UserInfoFlutterPlugin : BaseFlutterPlugin() {

    override val name: NCFlutterPluginName get() {
        return NCFlutterPluginName.USER_INFO
    }

    override fun handler(methodName: String, map: HashMap<*, *>?, result: MethodChannel.Result) {
        when (methodName) {

            "user" -> {
                var needSync = false
                var success: ((String) -> Unit)? = null
                // Only a Boolean "sync" value switches to the synced path, so a missing or
                // non-Boolean value keeps the immediate read.
                if (map?.containsKey("sync") == true) {
                    val sync = map["sync"]
                    if (sync is Boolean) {
                        needSync = sync
                    }

                }
                // On this path the reply waits until syncUserInfo calls back. In both branches a
                // null user is sent as "" rather than null.
                if (needSync) {
                    if (
                        success == null
                    ) {
                        success = { result.success(it) }
                    }
                    LoginStateManager.syncUserInfo {
                        var userStr = ""
                        if (it != null) {
                            userStr = Gson().toJson(it)
                        }
                        success!!.invoke(userStr)
                    }
                } else {
                    var userStr = ""
                    if (LoginStateManager.userInfo != null) {
                        userStr = Gson().toJson(LoginStateManager.userInfo)
                    }
                    result.success(userStr)
                }
            }

            "logout" -> {
                // Logout and the login page are posted to the main looper, so they run on the UI
                // thread whatever thread the call arrived on. No result is ever sent for "logout".
                Handler(Looper.getMainLooper()).post {
                    ARouter.getInstance().navigation(LoginService::class.java).doLogout()
                    LoginUtils.showLoginPage()
                }
            }

            "token" -> {
                result.success(TokenManager.token)
            }

            "auth" -> {
                // true is sent only from inside ensureLoginDo's callback, so if that callback
                // never runs, the call gets no reply.
                LoginUtils.ensureLoginDo {
                    result.success(true)
                }
            }
        }
    }
}
