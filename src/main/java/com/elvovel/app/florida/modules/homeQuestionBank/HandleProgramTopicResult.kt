/*
 * Publishes the topic list from a successful topic response to programTopicLiveData; on failure or
 * missing data the previous value stays in place.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramTopicBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun QuestionBankViewModel.handleProgramTopicResult(
    result: KcHttpResponse<ProgramTopicBean>
) {
    if (result.isSuccess) {
        result.success?.data?.let {
            programTopicLiveData.value = it.programTopicList
        }
    }
}
