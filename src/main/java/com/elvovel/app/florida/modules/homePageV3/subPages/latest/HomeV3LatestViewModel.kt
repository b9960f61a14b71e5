/*
 * Loads one page of the latest home feed and publishes it on homeLatestLiveData, paired with the
 * page number that was requested.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.latest

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2LatestInfo
import com.elvovel.app.nc_core.structure.mvvm.NCBaseRepository
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel

class HomeV3LatestViewModel(app: Application) :
    NCBaseViewModel<NCBaseRepository>(app) {
    val homeLatestLiveData =
        MutableLiveData<Pair<Int, HomeV2LatestInfo?>>()

    fun loadLatestData(page: Int) {
        launchApi {
            HomeV3LatestApi.service().getLatestListData(page)
        }.success {
            // Pairing the result with its page lets the observer tell a first page from a later
            // one. On failure the second value is null, as in Pair(2, null) for a failed page 2.
            homeLatestLiveData.value = Pair(page, it)
        }.fail {
            homeLatestLiveData.value = Pair(page, null)
        }
    }
}
