/*
 * Loads one page of discussion records for a company and publishes them through
 * discussInfoLiveData. Each call cancels any earlier pending load and sends orderType and the page
 * number as request parameters. On the main thread, it removes the current company's official
 * subject tags from each record's data and appends that data to ncCommonItemList. Set orderType
 * before calling getDiscussInfo, because it is read when the request is built.
 */
package com.elvovel.app.florida.modules.company.discuss.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.bean.ContentVo
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.discuss.entity.DiscussInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Job

class CompanyTerminalDiscussViewModel(application: Application) : BaseViewModel(application) {
    private var getDiscussInfoJob: Job? = null
    val discussInfoLiveData = MutableLiveData<DiscussInfo?>()
    var orderType: Int = 0

    fun getDiscussInfo(companyId: String, page: Int) {
        // Cancelling the previous job keeps an older, slower page response from overwriting a
        // newer one.
        getDiscussInfoJob?.cancel()
        getDiscussInfoJob = launch {
            val request =
                KcHttpRequest()
                    .path("/api/sparta/app/experience/info/subject/${companyId}")
                    .setIsMainV2(true).params(
                        hashMapOf(
                            "order" to orderType.toString(),
                            "pageNo" to page.toString(),
                        )
                    )
            val response = request.executeAsObject<DiscussInfo>()
            withMain {
                // Clearing the handle marks that no load is pending.
                getDiscussInfoJob = null
                // A failed response or missing data posts null, so observers must handle null.
                discussInfoLiveData.value =
                    response.success?.data?.apply {
                        records.forEach {
                            it.getData()?.let { iit ->
                                // hide the current company's own official subject tag
                                if (iit is ContentVo) {
                                    // filterTo copies the kept tags into a new ArrayList, and a
                                    // null subjectData stays null.
                                    iit.subjectData = iit.subjectData?.filterTo(ArrayList()) {
                                        !(it.content == CompanyUtil.curCompanyName && it.official == 1)
                                    }
                                } else if (iit is Feed) {
                                    iit.subjects = iit.subjects.filter {
                                        !(it.content == CompanyUtil.curCompanyName && it.official == 1)
                                    }
                                }
                                // Every non-null getData() result is added, including items that
                                // are neither ContentVo nor Feed.
                                ncCommonItemList.add(iit)
                            }
                        }
                    }
            }
        }
    }
}
