/*
 * Fetches the list of special performances and a paged job list for a chosen performance, and
 * publishes each result through its own LiveData. getJobSpecialPerformance keeps loading true
 * while its request runs and posts the result to a SingleLiveEvent. loadPerformanceData pushes a
 * list supplied by the caller into that same event without any request. Job list requests combine
 * the fields of SpecialPerformanceJobsReq with the recruit type currently held by
 * JobRecruitTypeManager.
 */
package com.elvovel.app.florida.modules.jobV2.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.modules.jobV2.bean.SpecialPerformanceJobsReq
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.JobApiProvider
import unnamed.JobRecruitTypeManager

class JobSpecialPerformanceVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val jobSpecialPerformanceLiveData = SingleLiveEvent<List<JobSpecialPerformance>>()
    val specialPerformanceJobsLiveData = MutableLiveData<JobListData>()

    var specialPerformance : List<JobSpecialPerformance>? = null
    var curPerformance: JobSpecialPerformance? = null
    /**
     * Set to true when getJobSpecialPerformance starts and reset in its finished callback. No
     * other method here changes it.
     */
    var loading : Boolean = false
    var isSearchResult: Boolean = false
    val jobSpecialPerformances: ArrayList<JobSpecialPerformance>
        get() = (jobSpecialPerformanceLiveData.value ?: ArrayList<JobSpecialPerformance>()) as ArrayList<JobSpecialPerformance>


    fun getJobSpecialPerformance() {
        loading = true
        launchNet {
            JobApiProvider.service().getJobSpecialPerformance()
        }.success {
            val pageData = it?.data
            if (pageData != null) {
                jobSpecialPerformanceLiveData.value = (pageData)
            } else {
                jobSpecialPerformanceLiveData.value = (null)
            }

        }.finished {
            loading = false
        }.launch()
    }

    /**
     * The recruit type is read when the call is made, not stored in req, so a later change to it
     * affects only later requests.
     */
    fun getSpecialPerformanceJobList(req: SpecialPerformanceJobsReq) {
        launchNet {
                JobApiProvider.service()
                    .getSpecialPerformanceJobList(
                        req.activityId,
                        req.city,
                        req.careerJobId,
                        req.orderType,
                        JobRecruitTypeManager.get().type,
                        req.page,
                        req.pageSize
                    )
            }.success {
                val pageData = it?.data
                if (pageData != null) {
                    specialPerformanceJobsLiveData.value = (pageData)
                } else {
                    // As above, a missing page is posted as null and does not leave the previous
                    // page in place.
                    specialPerformanceJobsLiveData.value = (null)
                }
            }.launch()

    }

    /**
     * Sets the event directly and leaves loading untouched, because no network call is made.
     */
    fun loadPerformanceData(data: List<JobSpecialPerformance>) {
        jobSpecialPerformanceLiveData.value = (data)
    }
}
