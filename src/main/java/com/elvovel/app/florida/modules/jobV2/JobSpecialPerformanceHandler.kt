/*
 * Applies a special-performance list response to JobV2ViewModel. On success with data, it stores
 * the list and posts it to jobSpecialPerformanceLiveData; otherwise it posts null. In every case
 * it then calls the optional finishCB.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance

internal fun handleJobSpecialPerformance(
    result: KcHttpResponse<List<JobSpecialPerformance>>,
    model: JobV2ViewModel,
    finishCB: (() -> Unit)?,
) {
    if (result.isSuccess) {
        val specialPerformances = result.success?.data
        if (specialPerformances != null) {
            model.jobSpecialPerformances = specialPerformances
            // Assigning LiveData.value directly requires the main thread.
            model.jobSpecialPerformanceLiveData.value = specialPerformances
        } else {
            // The cached jobSpecialPerformances field keeps its old value here; only the LiveData
            // is cleared.
            model.jobSpecialPerformanceLiveData.value = null
        }
    } else {
        model.jobSpecialPerformanceLiveData.value = null
    }
    // Runs after the LiveData update, whatever the outcome.
    finishCB?.invoke()
}
