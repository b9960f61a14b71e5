/*
 * Loads one page of a company's job-progress discussion records and publishes the result through
 * LiveData. getDiscussInfo cancels any pending request and then fetches the page using the current
 * orderType. On the main thread it strips matching official subject tags from each record's
 * ContentVo or Moment and appends each record's data to ncCommonItemList. It then posts the data,
 * or null when there is none.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.salary.entity.CompanySalaryListInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.SubjectData
import kotlinx.coroutines.Job

class CompanyTerminalJobProgressViewModel(application: Application): BaseViewModel(application) {

    /**
     * Sent as the "order" parameter and read when each request is built, so changing it affects
     * only later calls.
     */
    var orderType = 1
    private var getDiscussInfoJob: Job? = null
    val companySalaryListInfoLiveData = MutableLiveData<CompanySalaryListInfo>()

    fun getDiscussInfo(companyId: String, page: Int) {
        // Cancelling first stops an older page's response from overwriting a newer one.
        getDiscussInfoJob?.cancel()
        getDiscussInfoJob = launch {
            val request = KcHttpRequest()
                .path("/api/sparta/app/experience/info/job/schedule/$companyId")
                .setIsMainV2(true)
                .params(hashMapOf(
                    "order" to orderType.toString(),
                    "pageNo" to page.toString()
                ))
            val res = request.executeAsObject<CompanySalaryListInfo>()
            withMain {
                getDiscussInfoJob = null
                res.success?.data?.let { info ->
                    info.records.forEach { record ->
                        // drop the subject tag that points at the current company's official account
                        when (val data = record.getData()) {
                            is ContentVo -> {
                                data.subjectData = data.subjectData?.filter {
                                    // A tag is dropped only when both conditions hold, so a tag
                                    // naming the company with official 0 is kept.
                                    !(it.content == CompanyUtil.curCompanyName && it.official == 1)
                                } as ArrayList<SubjectData>?
                            }
                            is Moment -> data.subjectData = data.subjectData?.filter {
                                !(it.content == CompanyUtil.curCompanyName && it.official == 1)
                            } as ArrayList<SubjectData>?
                        }
                        // Records whose data is null are skipped, and items are appended to
                        // whatever the list already holds.
                        record.getData()?.let{ info.ncCommonItemList.add(it) }
                    }
                }
                // Null is posted when the request fails or returns no data, so observers must
                // handle null.
                companySalaryListInfoLiveData.value = res.success?.data
            }
        }
    }
}
