package com.elvovel.app.florida.common.message

/**
 * The kinds of unread messages the message center counts.
 */
enum class MsgType {
    SYSTEM,
    LIKE_COLLECT,
    COMMENT,
    FOLLOW,
    NOWPICK,
    BOSS_MSG_SUMMARY,
    CREATIVE_ACTIVITY,
    TOTAL,
    UNKNOWN,
}
