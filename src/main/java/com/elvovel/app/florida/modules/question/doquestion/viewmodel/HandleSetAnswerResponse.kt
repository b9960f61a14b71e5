/*
 * Counts each answer-submission result on its pack: success parses the returned string for
 * updateTime, while error code -10086 triggers retries up to three attempts.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun handleSetAnswerResponse(
    questionPack: DoQuestionViewModel.QuestionPack,
    result: KcHttpResponse<String>,
    model: DoQuestionViewModel
) {
    questionPack.summitTryTimes++

    if (result.isSuccess) {
        result.success?.data?.let {
            var timeSee = 0
            // A body that is not numeric is only logged, and updateTime still receives 0.
            try {
                timeSee = Integer.parseInt(it)
            } catch (e: Exception) {
                PalLog.printE(e.message)
            }
            model.updateTime(timeSee)
        }
    } else {
        result.error?.let {
            if (it.code == -10086) {
                // The counter is raised before this check, so the first and second failures retry
                // and the third moves the pack to judgeErrorList.
                if (questionPack.summitTryTimes >= 3) {
                    model.judgeErrorList.add(questionPack)
                } else {
                    model.setAnswer(questionPack)
                }
            }
        }
    }
}
