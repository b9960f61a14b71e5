package com.elvovel.app.florida.modules.message

/**
 * How the unread count of an official account is shown (Conversation.unreadMessageShowType).
 */
enum class NCMsgCountShowType(val type: Int) {
    /**
     * 0 is also the default of Conversation.unreadMessageShowType.
     */
    DOT(0),
    NUMBER(1)
}
