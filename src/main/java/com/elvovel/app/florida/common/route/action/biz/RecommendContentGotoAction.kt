package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.event.RecommendSettingOpenEvent
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import org.greenrobot.eventbus.EventBus
import unnamed.BizAction
import unnamed.Supplement

/**
 * Route command "recommendContent": personalised recommendation was switched on (e.g. in the
 * settings page), so the home feed reloads its recommended content.
 */
class RecommendContentGotoAction : BaseRouteAction, BizAction {

    override fun key(): String = "recommendContent"

    override fun act(commandInfo: JSONObject): Boolean {
        EventBus.getDefault().postSticky(RecommendSettingOpenEvent())
        return true
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean = act(commandInfo)
}
