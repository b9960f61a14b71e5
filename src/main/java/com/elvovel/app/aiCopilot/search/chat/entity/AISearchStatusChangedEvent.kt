/*
 * Plain data reporting a search status change for one message, along with that message's
 * structured text.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import com.elvovel.app.nc_core.framework.routerText.RouterText

data class AISearchStatusChangedEvent(
    val status: String? = null,
    val messageId: String? = null, // 消息 id
    val structText: RouterText? = null // 消息 structText 属性
)
