package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.message.UnreadMsgManager
import com.elvovel.app.florida.common.route.action.BaseRouteAction
import unnamed.BizAction
import unnamed.Supplement

/**
 * Base of the message notifications the server sends as route commands (a new, read, revoked or
 * synced message): each one makes the app refresh its unread counts.
 */
open class UnreadRefreshAction(private val key: String) : BaseRouteAction, BizAction {

    override fun key(): String = key

    override fun act(commandInfo: JSONObject): Boolean {
        UnreadMsgManager.get().pullUnreadMsg()
        return true
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean = act(commandInfo)
}
