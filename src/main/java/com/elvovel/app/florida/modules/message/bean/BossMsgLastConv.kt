/*
 * Carries one conversation row's card header, preview text, latest time and unread count as a feed
 * item; each instance gets a random uuid, so equal data still compares unequal.
 */
package com.elvovel.app.florida.modules.message.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import java.util.UUID

data class BossMsgLastConv(
    var cardHeadUrl: String? = null,
    var cardName: String? = null,
    var content: String? = null,
    var latestMsgTime: Long = 0,
    var unreadCount: Int = 0,
    var router: String? = null, //跳转路由
    @Transient var uuid: String = UUID.randomUUID().toString()
) : NCCommonItemBean
