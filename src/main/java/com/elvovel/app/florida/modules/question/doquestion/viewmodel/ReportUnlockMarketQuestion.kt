/*
 * Reports an unlocked market question by sending its id with the model's mTid as testId, returning
 * the server response unhandled to the caller.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.QuestionTerminalAPI
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager

// 上报解锁市场题目
suspend fun DoQuestionViewModel.reportUnlockMarketQuestion(questionId: Int,model: DoQuestionViewModel):NCBaseResponse<Boolean> {
    return NetworkManager.get().retrofit.create(QuestionTerminalAPI::class.java).unlockMarketQuestion(
        hashMapOf(
            "questionId" to questionId,
            "testId" to model.mTid
        )
    )
}
