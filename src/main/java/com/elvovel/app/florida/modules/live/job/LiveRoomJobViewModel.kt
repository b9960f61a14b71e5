/*
 * Loads job categories and paged job lists for one activity and publishes them through LiveData.
 * getJobTypeList keeps the first returned category in jobTypeInfoItem, whose moduleMark every
 * later list request sends. Changing to a tab of another type, refreshing and paging all end in
 * getJobListByType, which builds the search request from spActivityId, the current tab type and
 * pageInfo. Both loaders write LiveData only inside withMain.
 */
package com.elvovel.app.florida.modules.live.job

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.modules.live.job.entity.JobTab
import com.elvovel.app.florida.modules.live.job.entity.JobTypeInfoItem
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import java.lang.reflect.Type
import kotlinx.coroutines.Job
import unnamed.PagingInfo
import com.google.gson.reflect.TypeToken

class LiveRoomJobViewModel(application: Application) : BaseViewModel(application) {
    var jobTypeInfoItem: JobTypeInfoItem? = null
    /**
     * Forms part of both request paths, so it must be set before getJobTypeList or any tab,
     * refresh or paging call.
     */
    var spActivityId: String = ""
    var jobTabNow: JobTab? = null
        set(value) {
            // Reload from the first page when the tab type changes
            if (value != null && value.type != field?.type) {
                pageInfo.reset()
                getJobListByType()
            }
            field = value
        }
    val pageInfo = PagingInfo()

    val jobTypeInfoLiveData = MutableLiveData<JobTypeInfoItem>()
    val jobListLiveData = MutableLiveData<JobListData>()

    private fun getJobListByType() {
        // Cancelling the previous request means only the latest tab, refresh or page request can
        // post to jobListLiveData.
        getJobListJob?.cancel()
        getJobListJob = launch {
            val request = KcHttpRequest()
                .path(
                    "u/deft-job-set/$spActivityId/search"
                )
                .params(
                    hashMapOf(
                        "moduleMark" to (jobTypeInfoItem?.moduleMark ?: ""),
                        "type" to (jobTabNow?.type ?: ""),
                        "page" to pageInfo.page.toString()
                    )
                )
                .setIsNowpick(true)
            val res = request.doRequest { bodyString ->
                KcHttpResponse.parseKcHttpResponseByObject(
                    bodyString,
                    request.getGioMap()
                ) {
                    request.gson.fromJson<NCResponseBean<JobListData>>(
                        it,
                        object : TypeToken<NCResponseBean<JobListData>>() {}.type
                    )
                }
            }
            withMain {
                // When the response has no success part this posts null, so observers must handle
                // a null list.
                jobListLiveData.value = res.success?.data
            }
        }
    }

    fun getJobTypeList() {
        launch {
            val request =
                KcHttpRequest().path("u/deft-job-set/job-info/" + spActivityId)
                    .setIsNowpick(true)
            val res = request.doRequest { bodyString ->
                val type: Type = KcHttpRequest.ParameterizedTypeImpl(
                    NCResponseBean::class.java,
                    arrayOf<Type>(
                        KcHttpRequest.ParameterizedTypeImpl(List::class.java, arrayOf<Type>(JobTypeInfoItem::class.java))
                    )
                )
                KcHttpResponse.parseKcHttpResponseByList(bodyString, request.getGioMap()) {
                    request.gson.fromJson<NCResponseBean<List<JobTypeInfoItem>>>(it, type)
                }
            }
            withMain {
                // An empty list and an error both clear jobTypeInfoItem and post null, while a
                // response with neither success nor error posts nothing.
                res.success?.data?.let {
                    if (it.isNotEmpty()) {
                        jobTypeInfoItem = it[0]
                        jobTypeInfoLiveData.value = jobTypeInfoItem
                    } else {
                        jobTypeInfoItem = null
                        jobTypeInfoLiveData.value = jobTypeInfoItem
                    }
                }
                res.error?.let {
                    jobTypeInfoItem = null
                    jobTypeInfoLiveData.value = jobTypeInfoItem
                }
            }
        }
    }

    fun nextJobListPage() {
        // The page advances before the request, so page 3 becomes 4 and page 4 is fetched.
        pageInfo.page++
        getJobListByType()
    }

    fun refreshJobListPage() {
        pageInfo.reset()
        getJobListByType()
    }

    /**
     * Holds the in-flight list request so getJobListByType can cancel it.
     */
    private var getJobListJob: Job? = null
}
