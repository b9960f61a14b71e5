/*
 * Sends a topic question-list request built from the five filter arguments on the calling
 * coroutine's dispatcher, then hands the result to handleQuestionList on the main thread.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionList
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionListRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求相关专题的所有题目
 */
suspend fun TopicTerminalViewModel.questionListRequest(taId: Int, orderType: Int, difficulty: Int, subjectTagId: String, type: Int) {
    val result = KcHttpRequest(QuestionListRequestBean(taId, orderType, difficulty, subjectTagId, type)).executeAsObject<QuestionList>(QuestionList::class.java)
    // The result is passed unchecked, so handleQuestionList must deal with both success and error.
    withContext(Dispatchers.Main) {
        handleQuestionList(result)
    }
}
