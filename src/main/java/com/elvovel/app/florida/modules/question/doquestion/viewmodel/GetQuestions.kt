/*
 * Fetches the paper content for test id tid and passes the parsed response, success or failure, to
 * handleQuestionsResponse on the main dispatcher, where the view model's state is updated.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.models.beans.test.QuestionsDoneVo
import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionGetQuestionRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DoQuestionViewModel.getQuestions(tid: Int,model: DoQuestionViewModel) {
    KcHttpRequest(
        // 获取试卷内容
        DoQuestionGetQuestionRequestBean(tid)
    ).executeAsObject<QuestionsDoneVo>(QuestionsDoneVo::class.java).let { result ->
        withContext(Dispatchers.Main) {
            handleQuestionsResponse(result, model, tid)
        }
    }
}
