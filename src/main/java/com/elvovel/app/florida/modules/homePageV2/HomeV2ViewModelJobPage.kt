/*
 * Loads one page of home job data and publishes it to homeJobListLiveData, or null when the
 * request fails.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeJobRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeV2ViewModel.getJobPageData(page: Int) {

    val request = KcHttpRequest(
        HomeJobRequestBean(page, 10)
    ).setIsNowpick(true)
    val result = request.doRequest(HomeJobHttpParser(request))
    // LiveData.value has to be set on the main thread, so stopping the refresh and posting the
    // result both happen there.
    withContext(Dispatchers.Main) {
        stopRefresh()
        if (result.isSuccess) {
            homeJobListLiveData.value = result.success?.data
        } else {
            homeJobListLiveData.value = null
        }
    }

}
