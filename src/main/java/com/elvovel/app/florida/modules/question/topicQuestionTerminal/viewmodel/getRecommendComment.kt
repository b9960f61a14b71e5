/*
 * Fetches the recommended comment for one question and publishes it to commentRecommendItems as a
 * one-element list on the main thread.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.RecommendCommentRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求精选题解
 * @param questionId questionId
 */
suspend fun TopicTerminalViewModel.recommendCommentRequest(questionId: Int) {
    val result = KcHttpRequest(RecommendCommentRequestBean(questionId)).executeAsObject<Comment>(Comment::class.java)
    withContext(Dispatchers.Main) {
        if (result.isSuccess()) {
            // On success with null data nothing is written, so the previous value stays; a present
            // Comment becomes a single-item mutable list.
            result.success?.data?.let {
                commentRecommendItems.value = mutableListOf(it)
            }
        } else {
            // A failed request sets the list to null, unlike the success-with-no-data case above.
            commentRecommendItems.value = null
        }
    }
}
