/*
 * Drives a company's interview-experience feed screen. getCompanyJobInfo loads the company's jobs
 * into companyJobsLiveData as filter options, with a synthetic id-0 entry first. listRequest pages
 * feed items using the current filter fields and removes the current company's own official
 * subject tag from each item. On resume, the job list is loaded if it is still empty; otherwise
 * the base class refresh runs. The stream tracker sends a dedicated event for clicks on image ad
 * items.
 */
package com.elvovel.app.florida.modules.company.experience.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.company.terminal.experience.entity.CompanyTerminalExperienceImgAd
import com.elvovel.app.florida.modules.company.CompanyUtil
import com.elvovel.app.florida.modules.company.experience.api.CompanyTerminalExperienceApi
import com.elvovel.app.florida.modules.company.experience.entity.CompanyAllJobInfo
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import unnamed.PathTracker
import kotlin.Function2
import unnamed.UserInfoManager2

class CompanyTerminalExperienceViewModel(application: Application) : CommonFeedStreamViewModel(application) {

    /**
     * Filter options for the job picker. On failure this becomes an empty list, so
     * refreshWhenResume tries the job request again on the next resume.
     */
    val companyJobsLiveData: MutableLiveData<List<CompanyAllJobInfo.Result>> = MutableLiveData()
    /**
     * Sent to the list API as a string. The default 0 matches the id of the synthetic first entry
     * in the job list.
     */
    var jobIdNow: Int = 0
    var jobTypeNow: Int = 0
    /**
     * Read once when the view model is constructed and not reloaded afterwards.
     */
    var categories: Int = UserInfoManager2.getCategories()
    var orderType: Int = 1
    var companyName = ""

    private fun getCompanyId(): String {
        return argumentsBundle?.getString("companyId") ?: ""
    }

    fun getCompanyJobInfo(companyId: String){
        launchApi {
            CompanyTerminalExperienceApi.service().getExperienceJobs(companyId)
        }.success {
            val list = ArrayList<CompanyAllJobInfo.Result>()
            // A null response or null result leaves the list empty, with no synthetic entry, so
            // observers receive an empty list just as they do on failure.
            it?.result?.let { jobs ->
                list.add(CompanyAllJobInfo.Result(0, "全部"))
                jobs.filterNotNull().forEach { job ->
                    list.add(job)
                }

            }
            companyJobsLiveData.value = list
        }.fail {
            companyJobsLiveData.value = ArrayList<CompanyAllJobInfo.Result>()
        }.launch()
    }

    override fun listRequest(
        currPage: Int,
        pageSize: Int,
        onSuccess: Function2<List<NCCommonItemBean>, Boolean, Unit>?,
        onFail: Function2<Int, String?, Unit>?
    ): Unit? {
        launchApi {
            CompanyTerminalExperienceApi.service().getExperienceList(
                getCompanyId(),
                jobIdNow.toString(),
                currPage,
                orderType,
                jobTypeNow,
                categories
            )
        }.success {
            // Records whose getData() returns null are dropped rather than passed to the feed.
            val commonItems = it?.records?.mapNotNull { item -> item.getData() }
            // Drop the current company's own official subject tag from each item
            commonItems?.forEach { item ->
                when (item) {
                    is ContentVo -> {
                        // Builds a new list that keeps every subject except one whose content
                        // equals CompanyUtil.curCompanyName and whose official is 1.
                        item.subjectData =
                            item.subjectData?.filterNotTo(ArrayList()) { subject -> subject.content == CompanyUtil.curCompanyName && subject.official == 1 }

                    }
                    is Moment -> {
                        item.subjectData =
                            item.subjectData?.filterNotTo(ArrayList()) { subject -> subject.content == CompanyUtil.curCompanyName && subject.official == 1 }
                    }
                }
            }
            // A call that succeeds but has a null body or null records is reported through onFail
            // with code 0.
            if (it != null && commonItems != null && onSuccess != null) {
                onSuccess.invoke(commonItems, it.isRemain)
            }else{
                onFail?.invoke(0,"请求失败")
            }
            // Runs whichever callback was called above. When the response is null, isRemain falls
            // back to false.
            doWhenListRequestSuccess(currPage, it?.isRemain ?: false)

        }.fail {
            onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg ?: "请求失败")
        }.launch()
        return Unit
    }

    override fun refreshWhenResume() {
        // On the first resume with no jobs loaded, only the job list is requested and the feed is
        // not refreshed on this call.
        if (companyJobsLiveData.value.isNullOrEmpty()){
            getCompanyJobInfo(companyId = getCompanyId())
        } else {
            super.refreshWhenResume()
        }
    }

    override fun clearWhenRefresh() = true

    override fun requireStreamTracker(): DefaultFeedTracker {
        return object : DefaultFeedTracker(NCFeedTracker.PageInfo(PathTracker.instance.thisPathName).apply {
            tabName1 = "面经"
        }) {
            // For image ad items only "click" events are sent, with companyName. Their other track
            // types are ignored, and all other items go to the default tracker.
            override fun track(data: NCCommonItemBean, index: Int, trackType: String, otherInfo: Map<String, String>?) {
                when (data){
                    is CompanyTerminalExperienceImgAd -> {
                        if (trackType == "click"){
                            Gio.track("newCompanyAiInterviewClick", hashMapOf("companyName_var" to companyName))
                        }
                    }
                    else -> super.track(data, index, trackType, otherInfo)
                }
            }
        }
    }
}
