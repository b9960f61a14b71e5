package com.elvovel.app.florida.modules.nowpick.chat.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import java.util.Date

/**
 * A row of the job-seeking conversation list; type says which field holds it: 0 a chat with an HR
 * (apiBossConversation), 1 a job assistant message (apiJobAssistantMsgJumpUrl), 2 a private
 * message entry (apiJobPrivateJumpUrl).
 */
data class NPJobAssistantMsg(
    var type: Int = 0,
    var apiBossConversation: NPConversation? = null,
    var apiJobAssistantMsgJumpUrl: JumpMsg? = null,
    var apiJobPrivateJumpUrl: JumpMsg? = null
) : NCCommonItemBean {
    /**
     * A message that opens url when clicked; highLightText is the part of lastMsg to highlight.
     */
    data class JumpMsg(
        var title: String? = null,
        var iconUrl: String? = null,
        var subIconUrl: String? = null,
        var lastMsg: String? = null,
        var highLightText: String? = null,
        var actionTitle: String? = null,
        var url: String? = null,
        var unreadCount: Int = 0,
        var createTime: Date? = null
    )
}
