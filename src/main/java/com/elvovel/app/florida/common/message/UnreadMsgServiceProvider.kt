package com.elvovel.app.florida.common.message

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.router.app.service.UnreadMsgService

/**
 * Lets other modules reach the unread counts through the router.
 */
@Route(path = "/appService/unreadMsg")
class UnreadMsgServiceProvider : UnreadMsgService {

    override fun init(context: Context?) {}

    override fun clear(unreadStartType: String?) = UnreadMsgManager.get().clear(unreadStartType)

    override fun clearAll() = UnreadMsgManager.get().clearAll()

    override fun pullUnreadMsg() = UnreadMsgManager.get().pullUnreadMsg()
}
