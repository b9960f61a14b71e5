/*
 * Stops refreshing, then publishes the tag result paired with its jobId, with null in place of the
 * data on failure.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeCareerInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun HomeV2ViewModel.applyTagPageResult(
    result: KcHttpResponse<HomeCareerInfo>,
    jobId: Int,
) {
    stopRefresh()
    if (result.isSuccess.not()) {
        tagResultList.value = jobId to null
        return
    }

    // A success without data publishes nothing, so observers keep the earlier pair.
    result.success?.data?.let {
        tagResultList.value = jobId to it
    }
}
