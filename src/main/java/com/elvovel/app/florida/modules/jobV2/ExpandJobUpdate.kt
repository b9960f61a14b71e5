/*
 * Posts an expand-job result to jobListLiveData, paired with jobId, after converting the data
 * through convertJobDataToNew.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData

suspend fun JobV2ViewModel.expandJobUpdate(
    result: KcHttpResponse<JobListData>,
    model: JobV2ViewModel,
    jobId: String,
) {
    val data = result.success?.data
    // A null success or null data both post jobId paired with null.
    if (data != null) {
        model.jobListLiveData.value = jobId to model.convertJobDataToNew(data)
    } else {
        model.jobListLiveData.value = jobId to null
    }
}
