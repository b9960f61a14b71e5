package com.elvovel.app.nowpick.biz.main.message

import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean

/**
 * EventBus event: the unread state of conversation conversationId changed (it was read).
 */
data class NPUnreadConversation(val conversationId: String?, val msg: ChatMessageBean? = null)
