/*
 * Holds a conversation count, an unread count and last message text as a common item bean, and
 * isValid requires a positive conversation count.
 */
package com.elvovel.app.florida.modules.message.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class NowpickLastConv(

    var nowpickConversationCountV2: Int = 0,

    var unreadCandidateMessageCountV2: Int = 0,

    var lastMsgContentV2: String = "",
    var highLightText: String = ""
) : NCCommonItemBean {
    fun isValid(): Boolean =
        nowpickConversationCountV2 > 0
}
