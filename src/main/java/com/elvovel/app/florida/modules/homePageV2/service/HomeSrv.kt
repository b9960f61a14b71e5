/*
 * Asks the server for the user's latest test and routes the answer. A result with a positive tagId
 * opens TestContinueDialog. A null result, a non-positive tagId or a request error each post
 * DailyPracticeEmptyEvent. A progress dialog is opened before the request, and both callbacks
 * close it first.
 */
package com.elvovel.app.florida.modules.homePageV2.service

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.event.DailyPracticeEmptyEvent
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.modules.homePageV2.dialog.TestContinueDialog
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query

import java.util.HashMap

import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus

class HomeSrv(val act: BaseActivity) {

    fun getLatestTestInfo() {
        val requestVo = RequestVo()
        val map = HashMap<String, String>()
        requestVo.requestDataMap = map
        // The tag filter is always the fixed value "1".
        map["testTagId"] = "1"
        requestVo.setRequestUrl("/home/latest-test")
        requestVo.type = "get"
        // The reply is parsed as a raw JSONObject and handed whole to the dialog, which reads
        // paperName, testId, tagId, tagName and finish from it.
        requestVo.obj = JSONObject::class.java
        DialogUtils.startProgressDialog(act, "加载中")
        Query.queryDataFromServer(requestVo, object : DataCallback<JSONObject>() {
            override fun processData(result: JSONObject?) {
                DialogUtils.closeProgressDialog()
                // No pending test: report an empty daily practice
                if (result == null || result.getIntValue("tagId") <= 0) {
                    EventBus.getDefault().post(DailyPracticeEmptyEvent())
                } else {
                    // Only tagId is checked here; whether testId is usable is decided later,
                    // inside the dialog's try-again handler.
                    TestContinueDialog.show(act, result)
                }
            }
            // A failed request is treated like an empty result, so the home page receives an
            // outcome either way.
            override fun processError(error: String, message: String) {
                DialogUtils.closeProgressDialog()
                EventBus.getDefault().post(DailyPracticeEmptyEvent())
            }
        })
    }

}
