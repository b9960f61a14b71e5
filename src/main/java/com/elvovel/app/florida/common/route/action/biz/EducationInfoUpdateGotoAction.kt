package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.event.EducationUpdateEvent
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import org.greenrobot.eventbus.EventBus
import unnamed.BizAction
import unnamed.Supplement

/**
 * Route command "educationInfoUpdate": asks the home page to prompt for the user's education, with
 * the prompt's title and the choices ("value") from the command.
 */
class EducationInfoUpdateGotoAction : BaseRouteAction, BizAction {

    override fun key(): String = "educationInfoUpdate"

    override fun act(commandInfo: JSONObject): Boolean {
        val values = commandInfo.getJSONArray("value")?.toJavaList(String::class.java) ?: emptyList()
        EventBus.getDefault().post(EducationUpdateEvent(commandInfo.getString("title"), values))
        return true
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean = act(commandInfo)
}
