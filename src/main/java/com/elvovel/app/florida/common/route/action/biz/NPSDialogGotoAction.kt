/*
 * Handles the "showNPSDialog" command. For a logged-in user with a FragmentActivity on top, it
 * asks the server whether feedback is needed for the command's type. Only if the answer is true
 * does it show a dialog that hosts the "nps/dataCollection" page with that type. NPSInterface is
 * the Retrofit definition of that check.
 */
package com.elvovel.app.florida.common.route.action.biz

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.fragments.CommonFFragmentDialog
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BizAction
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ServerTimeSync
import unnamed.Supplement
import unnamed.UserInfoManager2
import unnamed.scopeNet

class NPSDialogGotoAction : BizAction {
    companion object {
        private const val KEY = "showNPSDialog"
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {

        val type = commandInfo.getString("type")
        // When the top activity is not a FragmentActivity, the as? cast yields null and no request
        // is made.
        val ac = ActivityManager.getTopActivity(true) as? FragmentActivity

        if (ac != null && UserInfoManager2.isLogin()) {
            scopeNet { NPSInterface.service().shouldShowNPSDialog(type!!) }
                .success {
                    // data is a nullable Boolean, so null or false shows nothing; only an explicit
                    // true opens the dialog.
                    if (it.data == true) {
                        val df = CommonFFragmentDialog.newInstance(
                            "nps/dataCollection",
                            Bundle().apply {
                                putString(
                                    "type",
                                    type
                                )
                            }
                        )
                        df.show(ac.supportFragmentManager, "NPSDialog")
                    }
                }
                .showErrorTip(false)
                .launch()
        }

        return true
    }

    override fun key(): String = KEY

    interface NPSInterface {

        @POST(URL_NPS_CHECK)
        @Headers("KEY_HOST:main-v1")
        suspend fun shouldShowNPSDialog(
            @Query("type") type: String
        ): NCBaseResponse<Boolean>

        companion object {
            const val URL_NPS_CHECK = "/user/userfeedback/needFeedBack"

            // Calls retrofit.create on every invocation instead of caching one instance.
            fun service(): NPSInterface =
                ServerTimeSync.get().retrofit.create(NPSInterface::class.java)
        }
    }
}
