/*
 * Handles the "netRequest" command. It removes the two callback URLs from the command, passes the
 * rest to NetApi.request, and when the result arrives opens the matching callback URL through
 * UrlDispatcher on the current activity.
 */
package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.models.api.NetApi
import com.elvovel.app.florida.network.DataCallback
import unnamed.BizAction
import unnamed.Supplement

class NetRequestGotoAction : BizAction {
    companion object {
        private const val KEY = "netRequest"
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        // remove both returns the value and deletes the key, so the callbacks are gone from
        // commandInfo when it reaches NetApi.
        val successCallback = commandInfo.remove("successCallback")?.toString()
        val failCallback = commandInfo.remove("failCallback")?.toString()
        NetApi.request(commandInfo, object : DataCallback<Any>() {

            override fun processError(code: String?, msg: String?) {
                failCallback?.let { callback ->
                    val ac = ActivityManager.getCurrentActivity()?.also {
                        UrlDispatcher.openUrl(it, callback)
                    }
                    // The error toast appears only when no fail callback was opened. A fail
                    // callback with a current activity returns here, while a missing callback or
                    // activity falls through to the toast.
                    if (ac != null) return
                }
                msg?.let { Toaster.showToast(it) }

            }

            override fun processData(data: Any?) {
                // A success without a callback URL, or without a current activity, does nothing.
                successCallback?.let {
                    val ac = ActivityManager.getCurrentActivity()
                    ac?.also { activity ->
                        UrlDispatcher.openUrl(activity, successCallback)
                    }
                }
            }
        })

        return true
    }

    override fun key(): String = KEY

}
