/*
 * Serves account-related web-page commands in the "auth" category of the "vc" namespace: reading
 * the user record, logging out, reading the token, forcing a login and opening the job-account
 * binding screen. Replies go back through insertJsCallback with the incoming params. "logout" and
 * "officialJobAccountBind" send no reply from this code. Unknown commands return false.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.nc_login.bindJobAccount.BindJobAccountActivity
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.ServiceRouter
import unnamed.UserInfoManager2
import unnamed.UserTokenManager

class AuthBridge(webView: WebView, bridgeHandler: BridgeHandler? = null) :
    BaseBridgeCommand(webView, bridgeHandler) {

    override fun runCommand(command: String?, params: JSONObject?): Boolean {
        when (command) {
            "user" -> {
                if (!UserInfoManager2.isLogin()) {
//                 callback login false
                    insertJsCallback(params, false)
                }
                // A missing "sync" key counts as false. With "sync": true, syncUserInfo is called
                // with a null argument before getUserInfo is read.
                if (params?.getBooleanValue("sync") == true) {
                    UserInfoManager2.syncUserInfo(null)
                }
                val info = UserInfoManager2.getUserInfo()
                // A null user record is sent as an empty string rather than null.
                insertJsCallback(params, info ?: "")
            }
            "logout" -> ServiceRouter.getServiceProvider(LoginService::class.java)?.doLogout()
            "token" -> insertJsCallback(params, UserTokenManager.getToken())
            "login" -> LoginUtils.ensureLoginDo {
                // The reply true is sent only from inside the ensureLoginDo block, so the page
                // hears nothing unless that block runs.
                insertJsCallback(params, true)
            }
            "officialJobAccountBind" -> getActivity()?.let { act ->
                val companyId = params?.getString("companyId") ?: ""
                // A missing companyId, identityType or pageName becomes an empty string before
                // launch, so the activity never receives null for them.
                val identityType = params?.getString("identityType") ?: ""
                val pageName = params?.getString("pageName") ?: ""
                BindJobAccountActivity.launch(act, companyId, identityType, pageName)
            }
            else -> return false
        }
        return true
    }


    override fun category(): String {
        return "auth"
    }

    override fun nameSpace(): String {
        return "vc"
    }
}
