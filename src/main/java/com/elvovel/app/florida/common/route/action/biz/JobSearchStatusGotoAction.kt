package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.event.JobSearchStatusEvent
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import org.greenrobot.eventbus.EventBus
import unnamed.BizAction
import unnamed.Supplement

/**
 * Route command "jobSearchStatus": the user's job-search status changed; the pages that show it
 * are told.
 */
class JobSearchStatusGotoAction : BaseRouteAction, BizAction {

    override fun key(): String = "jobSearchStatus"

    override fun act(commandInfo: JSONObject): Boolean {
        EventBus.getDefault().post(JobSearchStatusEvent())
        return true
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean = act(commandInfo)
}
