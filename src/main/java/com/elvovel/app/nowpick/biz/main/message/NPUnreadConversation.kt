package com.elvovel.app.nowpick.biz.main.message

/**
 * EventBus event: the unread state of conversation conversationId changed (it was read).
 */
data class NPUnreadConversation(val conversationId: String?)
