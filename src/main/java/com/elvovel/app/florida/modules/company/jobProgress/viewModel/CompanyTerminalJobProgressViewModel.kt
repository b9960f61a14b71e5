/*
 * Fetches one page of a company's job-progress discussion records and publishes it through
 * LiveData. getDiscussInfo cancels any pending request and sends orderType and the page number as
 * parameters. On the main thread it removes the current company's official subject from each
 * record and adds each item to the response's ncCommonItemList before posting the result.
 */
package com.elvovel.app.florida.modules.company.jobProgress.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.bean.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.discuss.entity.DiscussInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Job

class CompanyTerminalJobProgressViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the in-flight request so a newer call can cancel it; it is cleared once a response is
     * handled.
     */
    private var getDiscussInfoJob: Job? = null

    /**
     * Sent as the "order" parameter, so a change affects only later calls.
     */
    var orderType = 1

    val discussInfoLiveData = MutableLiveData<DiscussInfo>()

    fun getDiscussInfo(companyId: String, page: Int) {
        getDiscussInfoJob?.cancel()
        getDiscussInfoJob = launch {
            val discussInfoResponse = KcHttpRequest()
                .path("/api/sparta/app/experience/info/job/schedule/$companyId")
                .setIsMainV2(true)
                .params(hashMapOf("order" to "$orderType", "pageNo" to "$page"))
                .executeAsObject<DiscussInfo>()
            withMain {
                getDiscussInfoJob = null
                // When the request fails, data is null, and observers receive null instead of
                // keeping the previous page.
                discussInfoLiveData.value = discussInfoResponse.success?.data?.apply {
                    records.forEach {
                        it.getData()?.let { data ->
                            // Drop the current company's own official subject from each item
                            if (data is ContentVo) {
                                data.subjectData = data.subjectData?.filterTo(ArrayList(), { item ->
                                    !(item.content == CompanyUtil.curCompanyName && item.official == 1)
                                })
                            } else if (data is Feed) {
                                data.subjects = data.subjects.filterTo(ArrayList(), { item ->
                                    !(item.content == CompanyUtil.curCompanyName && item.official == 1)
                                })
                            }
                            // Records whose getData() returns null are skipped; data of any other
                            // type is added unfiltered.
                            ncCommonItemList.add(data)
                        }
                    }
                }
            }
        }
    }
}
