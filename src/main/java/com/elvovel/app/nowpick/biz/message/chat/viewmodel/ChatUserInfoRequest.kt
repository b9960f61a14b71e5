/*
 * Fetches one conversation's info, sending its id as the only conversationId field.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.bean.ConversationInfoVo
import unnamed.ChatApi

class ChatUserInfoRequest(private val conversationId: String?) {
    suspend operator fun invoke(): NCBaseResponse<ConversationInfoVo?> {
        // A null id is sent as the text "null", because toString is called on the nullable value.
        return ChatApi.service().getChatUserInfo(hashMapOf("conversationId" to conversationId.toString()))
    }
}
