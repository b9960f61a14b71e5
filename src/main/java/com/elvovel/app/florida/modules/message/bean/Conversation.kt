package com.elvovel.app.florida.modules.message.bean

import com.elvovel.app.nc_core.entity.account.UserIdentity
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import java.io.Serializable
import java.util.Date

/**
 * A row of the message list: the other side (user or official account, NCMsgUserType), the latest
 * message and the unread count. router, when set, is opened instead of the chat page.
 */
data class Conversation(
    val conversationId: Long = 0,
    val targetUserId: Long = 0,
    val targetUserName: String? = null,
    val targetUserHead: String? = null,
    val headDecorateUrl: String? = null,
    val targetUserBadgeIconUrl: String? = null,
    val targetUserType: Int = 0,
    val targetUserIdentity: List<UserIdentity>? = null,
    val content: String? = null,
    val createDate: Date? = null,
    val unreadMessageCount: Int = 0,
    val unreadMessageShowType: Int = 0,
    val router: String? = null
) : Serializable, NCCommonItemBean
