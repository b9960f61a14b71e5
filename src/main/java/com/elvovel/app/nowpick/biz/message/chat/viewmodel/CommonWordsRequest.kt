/*
 * Wraps the common-words fetch as a suspend callable that takes no parameters and returns the
 * service response unchanged.
 */
package com.elvovel.app.nowpick.biz.message.chat.viewmodel

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo
import unnamed.SalutationService

class CommonWordsRequest {
    suspend operator fun invoke(): NCBaseResponse<ResponseWordsInfo?> {
        return SalutationService.service().getCommonWords()
    }
}
