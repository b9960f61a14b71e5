/*
 * Fetches company and job data for taId and publishes it to the view model when the call succeeds.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyAndJobsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun QuestionBankViewModel.loadCompanyAndJobsInfo(taId: Int) {
    KcHttpRequest(CompanyAndJobsRequestBean(taId)).run {
		doRequest(CompanyAndJobsResponseParser(this))
    }.apply {
		// Assignment happens on the main dispatcher; a failed call, or a null success or data,
		// keeps the previous value.
		withContext(Dispatchers.Main) {
			if (isSuccess) {
				success?.data?.let { companyAndJobsLiveData.value = it }
			}
		}
	}
}
