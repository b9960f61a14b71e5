/*
 * Submits the answer for questionId under the model's mTid, then handles the result on the main
 * dispatcher, where handleSetAnswerResponse may hand the pack back to model.setAnswer.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionJudgeRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setAnswer(questionId: Int,model: DoQuestionViewModel,answer: String, questionPack: DoQuestionViewModel.QuestionPack) {
    KcHttpRequest(
        DoQuestionJudgeRequestBean(questionId, model.mTid, answer)
    ).executeAsString().let { result ->
        withContext(Dispatchers.Main) { handleSetAnswerResponse(questionPack, result, model) }
    }
}
