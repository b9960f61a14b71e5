package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.activities.common_dialog.ActivityCommonSimpleDialogActivity
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import unnamed.BizAction
import unnamed.Supplement

/**
 * Route command "simpleActivityDialog": shows a campaign picture dialog (image, target route, button
 * type and the campaign's name, ad type and id come with the command).
 */
class SimpleActivityDialogAction : BaseRouteAction, BizAction {

    override fun key(): String = "simpleActivityDialog"

    override fun act(commandInfo: JSONObject): Boolean {
        val img = commandInfo.getString("img")
        if (img.isNullOrEmpty()) return false
        ActivityCommonSimpleDialogActivity.launcher.show(
            img,
            commandInfo.getString("router") ?: "",
            commandInfo.getIntValue("buttonType"),
            commandInfo.getString("activityName") ?: "",
            commandInfo.getString("adType") ?: "",
            commandInfo.getIntValue("activityId"),
        )
        return true
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean = act(commandInfo)
}
