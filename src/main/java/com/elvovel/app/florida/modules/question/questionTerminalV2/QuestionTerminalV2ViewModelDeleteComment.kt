/*
 * Deletes a question's host answer with a form POST and, if the server reports success, posts a
 * sticky deletion event on the main thread.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun QuestionTerminalV2ViewModel.deleteCommentRequest(
    viewQuestionInfo: ViewQuestionInfo,
    questionId: Int
) {
    // The request runs on the caller's dispatcher, and only the result handling moves to Main.
    val response = KcHttpRequest().path("/comment/delete")
        .params(hashMapOf("id" to viewQuestionInfo.hostAnswerId.toString()))
        .type(KcHttpRequest.Companion.RequestType.POST_FORM).executeAsString()
    withContext(Dispatchers.Main) {
        if (response.isSuccess) {
            EventBus.getDefault().also {
                // The event is posted sticky, so a subscriber that registers later still gets the
                // latest DeleteAnswerEvent; a failed response posts nothing.
                it.postSticky(
                    DeleteAnswerEvent(
                        viewQuestionInfo.hostAnswerId.toLong(),
                        questionId
                    )
                )
            }
        }
    }
}
