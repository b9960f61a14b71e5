/*
 * One page of conversations with paging counts; every non-null field has a default, so missing
 * data reads as empty or zero.
 */
package com.elvovel.app.florida.modules.message.bean

import java.io.Serializable

data class ConversationListVo(
    val conversations: List<Conversation> = arrayListOf(),
    val curPage: Int = 0,
    val notifyAccount: String = "",
    val totalPage: Int = 0,
    val type: Int = 0,
    val totalCount: Int = 0,
    val endOfConversationNotice: String? = null,
) : Serializable
