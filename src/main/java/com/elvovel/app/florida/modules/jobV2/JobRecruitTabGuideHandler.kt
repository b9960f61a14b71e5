/*
 * Publishes the outcome of a recruit-guide request to the view model by pairing careerJobId with
 * the guide, or with null.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitExchangeGuide

fun handleJobRecruitTabGuide(
    result: KcHttpResponse<JobRecruitExchangeGuide>,
    model: JobV2ViewModel,
    careerJobId: String,
) {
    // A missing success part and missing data both give null here, so failed and empty responses
    // take the same branch.
    val guide = result.success?.data
    if (guide != null) {
        model.jobRecruitTypeGuideLiveData.value = Pair(careerJobId, guide)
    } else {
        model.jobRecruitTypeGuideLiveData.value = Pair(careerJobId, null)
    }
}
