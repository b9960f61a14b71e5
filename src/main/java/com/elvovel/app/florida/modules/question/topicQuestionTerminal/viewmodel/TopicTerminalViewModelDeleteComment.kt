/*
 * Sends a form POST that deletes the question's comment, then hands the string response to
 * postDeleteAnswerEvent on the main thread.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TopicTerminalViewModel.deleteCommentRequest(info: QuestionInfo, questionId: Int) {
    // A null commentRet sends the text "null" as the id, because toString is called on the
    // nullable id.
    val result = KcHttpRequest().path("/comment/delete").params(
        hashMapOf("id" to info.commentRet?.id.toString())
    ).type(KcHttpRequest.Companion.RequestType.POST_FORM).executeAsString()
    // The event is posted only after the request returns.
    withContext(Dispatchers.Main) {
        postDeleteAnswerEvent(info,result,questionId)
    }
}
