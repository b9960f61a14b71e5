package com.elvovel.app.nowpick.biz.main.message

import com.elvovel.app.router.app.service.UnreadMsgService
import unnamed.ServiceRouter

/**
 * Boss side's unread-message entry: asks the app's unread service to fetch the counts again
 * (after a conversation changed), which then updates the badges.
 */
class NPUnreadMsgManager private constructor() {

    companion object {
        /**
         * A Kotlin lazy value is synchronized by default, so only one manager is ever created.
         */
        private val instance by lazy { NPUnreadMsgManager() }

        @JvmStatic
        fun get(): NPUnreadMsgManager = instance
    }

    fun pullUnreadMsg() {
        // This does nothing when no UnreadMsgService provider is registered.
        ServiceRouter.getServiceProvider(UnreadMsgService::class.java)?.pullUnreadMsg()
    }
}
