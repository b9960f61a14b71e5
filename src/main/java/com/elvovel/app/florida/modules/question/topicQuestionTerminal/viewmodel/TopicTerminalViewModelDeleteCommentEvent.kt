/*
 * Posts a sticky DeleteAnswerEvent with the comment id and question id, but only when the delete
 * succeeded and the comment had an id.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import org.greenrobot.eventbus.EventBus

fun postDeleteAnswerEvent(info: QuestionInfo,result: KcHttpResponse<String>, questionId: Int) {
    val commentId = info.commentRet?.id
    if(result.isSuccess() && commentId != null) {
        // Sticky posting keeps the last event, so subscribers that register later still receive
        // it.
        EventBus.getDefault().postSticky(DeleteAnswerEvent(commentId.toLong(),questionId))
    }
}
