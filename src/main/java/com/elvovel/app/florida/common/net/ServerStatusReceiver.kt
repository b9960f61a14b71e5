/*
 * Listens for the "com.elvovel.app.error_status_action" broadcast, reads the code, msg, url and
 * aopData extras, and picks a reaction by code. A token failure logs the user out and opens the
 * login page, except for feed refresh and has-more requests. Code 1012 starts active registration.
 * A VIP-required error shows the VIP dialog on the top activity. Any other code can open
 * DialogActivity with the dialog info parsed from aopData. Each UI step is passed to
 * MainThread.post instead of running inline in onReceive.
 */
package com.elvovel.app.florida.common.net

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.elvovel.app.florida.activity.DialogActivity
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.netbusiness.model.AOPData
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.CommonBizError
import com.elvovel.app.nc_core.route.service.login.LoginService
import com.elvovel.app.router.vip.service.VIPService
import unnamed.DialogUtil
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter

class ServerStatusReceiver : BroadcastReceiver() {
    /**
     * Token-failure code, compared against the "code" extra in onReceive.
     */
    private val ERROR_CODE_TOKEN = 999
    /**
     * Token failures reported by the feed refresh / load-more interfaces are not handled
     */
    private fun needHandleTokenFailed(url:String?):Boolean{
        // A null url also yields true, because each null-safe contains gives null, which is !=
        // true; "/feed/refresh?p=1" yields false.
        return url?.contains("/feed/has-more") != true
            && url?.contains("/feed/refresh") != true
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent also returns here, since its action reads as null.
        if (intent?.action != "com.elvovel.app.error_status_action") {
            return
        }
        // A missing code extra reads as 0, and a missing url becomes "", so later url checks never
        // see null.
        val code = intent.getIntExtra("code", 0)
        val msg = intent.getStringExtra("msg")
        val url = intent.getStringExtra("url") ?: ""
        val aopDataJson = intent.getStringExtra("aopData")
        PalLog.printE("网络状态：code=$code msg=$msg url=$url")

        when (code) {
            ERROR_CODE_TOKEN -> {
                if (needHandleTokenFailed(url)){
                    MainThread.post {
                        // Logs out before the login page opens, then closes any progress dialog.
                        ARouter.getInstance().navigation(LoginService::class.java).doLogout()
                        LoginUtils.showLoginPage()
                        DialogUtil.closeProgressDialog()
                    }
                    PalLog.printE("token失效$url")
                }
            }
            1012 -> {
                MainThread.post {
                    val loginService = ServiceRouter.getServiceProvider(LoginService::class.java)
                    // The ?. call skips registration when no LoginService provider is found.
                    loginService?.goActiveRegister(1)
                    DialogUtil.closeProgressDialog()
                }
            }
            CommonBizError.ERROR_CODE_CAPTCHA_REQUIRED.code -> {
                // 此处不处理
            }
            CommonBizError.ERROR_CODE_VIP_REQUIRED.code -> {
                // The dialog shows unless the url has handleVipErrorDefault=false; a url whose
                // parse throws also suppresses it.
                val uri = kotlin.runCatching { Uri.parse(url) }.getOrNull()
                if (uri != null && uri.getQueryParameter("handleVipErrorDefault") != "false") {
                    MainThread.post {
                        // The top activity is looked up only when the posted block runs, and the
                        // dialog needs a FragmentActivity.
                        val mActivity: Activity? = ActivityManager.getTopActivity(true)
                        if (mActivity is FragmentActivity) {
                            val vipService = ServiceRouter.getServiceProvider(VIPService::class.java)
                            vipService?.showVIPDialog(mActivity, null)
                        }
                    }
                }
            }
            else -> {
                //全局处理弹窗
                val aopData: AOPData? = Gson().fromJson(aopDataJson, AOPData::class.java)
                // Nothing is shown when the parsed AOPData or its dialogInfo is null.
                aopData?.dialogInfo?.let {
                    MainThread.post {
                        context?.apply {
                            Intent(this, DialogActivity::class.java).also { intentDialog ->
                                intentDialog.putExtra("dialog_info", it)
                                // The context given to a receiver may not be an Activity, and
                                // starting an activity from such a context needs NEW_TASK.
                                intentDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intentDialog)
                            }
                        }
                    }
                }
            }

        }
    }
}
