/*
 * Runs a comment request prepared by the caller and, on the main thread, publishes its data paired
 * with the question id to commentVoLiveData.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.elvovel.app.florida.models.beans.question.CommentVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuestionTerminalV2ViewModel.getComment(
    request: KcHttpRequest,
    questionId: String
) {
    val result = request.executeAsObject<CommentVo>()
    withContext(Dispatchers.Main) {
        setCommentResult(questionId, result)
    }
}


internal fun QuestionTerminalV2ViewModel.setCommentResult(questionId: String, result: KcHttpResponse<CommentVo>) {
    // A failed response still sets the value, with null as the second element, so observers are
    // told about the miss.
    commentVoLiveData.value = Pair(questionId, result.success?.data)
}
