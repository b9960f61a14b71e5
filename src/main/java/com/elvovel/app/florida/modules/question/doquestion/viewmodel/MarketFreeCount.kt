/*
 * Requests the market free count through a QuestionTerminalAPI built on each call and returns the
 * raw response without handling it.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.QuestionTerminalAPI
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager

suspend fun DoQuestionViewModel.requestMarketFreeCount(): NCBaseResponse<Int> {
    val api = NetworkManager.Companion.get().retrofit.create(QuestionTerminalAPI::class.java)
    return api.getMarketFreeCount()
}
