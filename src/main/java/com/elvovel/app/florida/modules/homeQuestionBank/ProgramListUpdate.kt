/*
 * Applies a program list result to the view model's state.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal suspend fun QuestionBankViewModel.updateProgramList(
    result: KcHttpResponse<ProgramListBean>
) {
    // Set before the success check, so refreshing ends even on failure; failed or null data leaves
    // programListLiveData unchanged.
    pageRefreshFinishLiveData.value = true
    if (result.isSuccess) {
        result.success?.data?.let { data ->
            programListLiveData.value = data
        }
    }
}
