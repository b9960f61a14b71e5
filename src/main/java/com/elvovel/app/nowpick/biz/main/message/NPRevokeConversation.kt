package com.elvovel.app.nowpick.biz.main.message

/**
 * EventBus event: the message messageId of conversation conversationId was revoked; content is the
 * text shown in its place.
 */
data class NPRevokeConversation(
    val conversationId: String? = null,
    val messageId: String? = null,
    val content: String? = null
)
