/*
 * Ends the page refresh, then publishes the question list from a successful response to
 * questionListLiveData.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun QuestionBankViewModel.handleQuestionListResult(
    result: KcHttpResponse<ProgramListBean>,
) {
    // Set before the success check so the refresh indicator is cleared even when the request
    // fails.
    pageRefreshFinishLiveData.value = true
    if (result.isSuccess) {
        result.success?.data?.let {
            questionListLiveData.value = it
        }
    }
}
