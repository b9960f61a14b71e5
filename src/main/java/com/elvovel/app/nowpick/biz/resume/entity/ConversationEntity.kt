package com.elvovel.app.nowpick.biz.resume.entity

/**
 * The conversation created for a resume delivery; id opens the chat.
 */
data class ConversationEntity(val id: Long? = null)
