/*
 * Applies a loaded paper to the view model, or publishes an error message on failure; runs on the
 * main dispatcher through getQuestions.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.models.beans.test.QuestionsDoneVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import unnamed.DialogUtil

fun DoQuestionViewModel.handleQuestionsResponse(
    result: KcHttpResponse<QuestionsDoneVo>,
    model: DoQuestionViewModel,
    tid: Int
) {
    DialogUtil.closeProgressDialog()
    if (result.isSuccess) {
        result.success?.data?.let { questionsDoneVo ->
            model.mSubmitSparseArray.clear()
            model.handleQuestionPackList(questionsDoneVo)
            model.questions.value = questionsDoneVo

            // 答题计时
            if (model.startTimeBeforeChangeMode > 0) {
                model.mTimerStartTime = model.startTimeBeforeChangeMode
                model.startTimeBeforeChangeMode = 0L
            } else {
                model.mTimerStartTime = System.currentTimeMillis()
            }

            // Only an explicit true starts the countdown; a null paper or null flag shows the
            // paper name instead.
            if (questionsDoneVo.paper?.mustCountDown == true) {
                // 有强制答题时间，倒计时
                model.startTimer(questionsDoneVo, tid)
            } else {
                // 无强制答题时间，不倒计时
                model.timerString.value = questionsDoneVo.paper?.paperName
            }
        }
    } else {
        // A failure without a message sets an empty error string; failures that carry a
        // message publish that message.
        if (result.error?.errorMessage == null) {
            model.getQuestionErrorMessage.value = ""
        } else {
            model.getQuestionErrorMessage.value = result.error?.errorMessage.orEmpty()
        }
    }
}
