/*
 * Loads the similar-question relations for a question and publishes them to similarQuestions on
 * the main thread, paired with that question id so the value records which question the list
 * belongs to.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimRelation
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSimilarRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求相似题
 * @param questionId questionId
 */
suspend fun TopicTerminalViewModel.similarQuestionsRequest(questionId: Int) {
    val result = KcHttpRequest(QuestionSimilarRequestBean(questionId)).executeAsList<QuestionSimRelation>(QuestionSimRelation::class.java)
    withContext(Dispatchers.Main) {
        if (result.isSuccess()) {
            result.success?.data?.let {
                // Null entries in the returned list are dropped; a success whose data is null
                // leaves similarQuestions unchanged.
                similarQuestions.value = (questionId to it.filterNotNull())
            }
        } else {
            // On failure the id is still published, with a null list.
            similarQuestions.value = (questionId to null)
        }
    }
}
