package com.elvovel.app.florida.modules.message

/**
 * The kind of the other side of a conversation (Conversation.targetUserType).
 */
enum class NCMsgUserType(val type: Int) {
    /**
     * targetUserType defaults to 0, so an absent type means a normal user.
     */
    NORMAL_USER(0),
    OFFICIAL_ACCOUNT_NOTIFY(1),
    OFFICIAL_ACCOUNT_CONVERSATION(2)
}
