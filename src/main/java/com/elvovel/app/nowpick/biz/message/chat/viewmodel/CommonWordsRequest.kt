package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo
import unnamed.ChatApi

/**
 * Loads the user's common words. The view model reads records from the result.
 */
class CommonWordsRequest {
    suspend operator fun invoke(): NCBaseResponse<ResponseWordsInfo?> {
        return ChatApi.service().getCommonWords()
    }
}
