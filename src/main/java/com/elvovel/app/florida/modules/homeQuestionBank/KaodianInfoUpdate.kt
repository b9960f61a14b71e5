/*
 * Applies a kaodian info result to the view model's state.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.KaodianInfoBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal suspend fun QuestionBankViewModel.updateKaodianInfo(
    result: KcHttpResponse<KaodianInfoBean>
) {
    // Set before the success check, so refreshing ends even on failure; failed or null data leaves
    // the old value.
    pageRefreshFinishLiveData.value = true
    if (result.isSuccess) {
        result.success?.data?.let { data ->
            kaodianInfoLiveData.value = data
        }
    }
}
