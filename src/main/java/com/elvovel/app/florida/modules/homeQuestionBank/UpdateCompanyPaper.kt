/*
 * Applies a company paper response to the view model and marks the page refresh as finished.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyPaperBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun QuestionBankViewModel.updateCompanyPaper(result: KcHttpResponse<CompanyPaperBean>) {
    pageRefreshFinishLiveData.value = true
    // Null data is written too, clearing any earlier paper.
    companyPaperLiveData.value = result.success?.data
}
