/*
 * Asks the server to revoke one chat message, identified by its id.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.bean.TextMessageData
import unnamed.ChatApi

class RevokeMessageRequest(private val message: ChatMessageBean?) {
    suspend operator fun invoke(): NCBaseResponse<TextMessageData?>? {
        // With no message or no id, the network call is skipped and null is returned.
        message?.id?.let {
            return ChatApi.service().revokeMessage(hashMapOf("messageId" to it))
        }
        return null
    }
}
