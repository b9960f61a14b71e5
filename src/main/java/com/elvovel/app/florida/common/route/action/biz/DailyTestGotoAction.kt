/*
 * Handles the "daily_test" route command by posting a sticky CommonEvent with that key on the
 * default EventBus, ignoring the JSON payload.
 */
package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import com.elvovel.app.florida.event.CommonEvent
import org.greenrobot.eventbus.EventBus

class DailyTestGotoAction : BaseRouteAction {
    companion object {
        const val KEY = "daily_test"
    }
    override fun key(): String = KEY

    override fun act(commandInfo: JSONObject): Boolean {
        EventBus.getDefault().postSticky(CommonEvent(KEY))
        return true
    }
}
