/*
 * Requests a list of Comment objects for a question, keyed by preCommentId and questionId, then
 * passes the response to postNormalComments on the main thread.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.NormalCommentRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TopicTerminalViewModel.normalCommentRequest(preCommentId: Int, questionId: Int) {
    // The other three constructor values are fixed, so calls differ only by preCommentId and
    // questionId.
    val result = KcHttpRequest(NormalCommentRequestBean(20,preCommentId,2,3,questionId))
        .executeAsList<Comment>(Comment::class.java)
    // The response is published from the main thread.
    withContext(Dispatchers.Main) {
        postNormalComments(result)
    }
}
