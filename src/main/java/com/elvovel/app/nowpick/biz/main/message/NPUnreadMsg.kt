package com.elvovel.app.nowpick.biz.main.message

/**
 * EventBus event for a new message pushed to the boss side: a private chat message or a new
 * resume. ext holds the message as JSON.
 */
data class NPUnreadMsg(
    val privateMessage: Message? = null,
    val resumeMessage: Message? = null
) {
    /**
     * ext is the pushed message as raw JSON, and it may be null.
     */
    data class Message(val ext: String? = null)
}
