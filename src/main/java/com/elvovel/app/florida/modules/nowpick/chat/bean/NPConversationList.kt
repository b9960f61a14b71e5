/*
 * One page of conversation messages with its paging counters.
 */
package com.elvovel.app.florida.modules.nowpick.chat.bean

data class NPConversationList(
    var currentPage: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var datas: MutableList<NPJobAssistantMsg> = mutableListOf()
)
