package com.elvovel.app.florida.common.bean.message

/**
 * The unread state of one message kind: how many, whether the number is shown or only a dot. The
 * manager also posts one (of kind "TOTAL") on the event bus each time the counts were refreshed.
 */
data class UnreadMsg(
    val type: String = "",
    val unreadCount: Long = 0L,
    val hasUnreadPoint: Boolean = false,
    val showCount: Boolean = true,
)
