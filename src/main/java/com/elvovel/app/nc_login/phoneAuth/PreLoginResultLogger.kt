/*
 * Logs the vendor and result of the login-page pre-fetch that AliPhoneAuthClient starts, at error
 * level on failure and debug level on success.
 */
package com.elvovel.app.nc_login.phoneAuth

import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.elvovel.app.florida.commonlib.ability.Logger

class PreLoginResultLogger : PreLoginResultListener {
    override fun onTokenFailed(vendor: String, ret: String) {
        Logger.logE("""${vendor}预取号失败: $ret""".trimIndent())
    }

    override fun onTokenSuccess(vendor: String) {
        Logger.logD("预取号成功 + $vendor")
    }
}
