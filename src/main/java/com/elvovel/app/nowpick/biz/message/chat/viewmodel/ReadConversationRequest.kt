/*
 * Marks the given conversations read on the server, with all fixed to "false" and the ids passed
 * as one string.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.ChatApi

class ReadConversationRequest (private val conversationIds: String){
    suspend operator fun invoke(): NCBaseResponse<String?> {
        return ChatApi.service().readConversation(hashMapOf("all" to "false", "conversationIds" to conversationIds))
    }
}
