/*
 * Posts the recommended-job list for careerJobId to recJobListLiveData, or null when the response
 * has no success data. It then resets the jobId entry in mRecJobRequestParam.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData

fun handleRecJob(
    result: KcHttpResponse<JobListData>,
    model: JobV2ViewModel,
    careerJobId: String,
) {
    // also returns its non-null receiver, so the run branch fires only when success or data is
    // null.
    result.success?.data?.also {
        model.recJobListLiveData.value = Pair(careerJobId, it)
    } ?: run {
        model.recJobListLiveData.value = Pair(careerJobId, null)
    }
    // Runs after every response, successful or not.
    model.mRecJobRequestParam.put("jobId", "")
}
