/*
 * Sends a request with processStatus fixed to "3" for one encrypted resume id.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.ChatApi

class RevokeResumeRequest(private val encryptResumeId: String?) {
    suspend operator fun invoke(): NCBaseResponse<String?> {
        return ChatApi.service().revokeResumeInappropriate(
            hashMapOf(
                "processStatus" to "3",
                "ids" to encryptResumeId.orEmpty()
            )
        )
    }
}
