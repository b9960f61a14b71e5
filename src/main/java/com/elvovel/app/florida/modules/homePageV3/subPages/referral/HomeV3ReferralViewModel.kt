/*
 * Exposes two one-shot LiveData streams for the referral home page, one for company records and
 * one for paged referral results. Each load builds a HomeV3ReferralApi request with launchApi,
 * attaches success or fail handlers, and starts it with launch().
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.referral

import android.app.Application
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.modules.homePageV3.subPages.referral.entity.ReferralCompanyItem
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.PageResult

class HomeV3ReferralViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val homeReferralLiveData = SingleLiveEvent<PageResult<CommonItemDataV2<*>>>()

    val referralCompanyLiveData = SingleLiveEvent<List<ReferralCompanyItem>>()

    fun getRecommendCompany() {
        launchApi {
            HomeV3ReferralApi.service().getRecommendCompany()
        }.success {
            // A null response, null records or an empty list posts nothing, so company observers
            // get no event.
            it?.records?.takeIf { ExpandFunction.isNotNullAndNotEmpty(it) }?.also {
                referralCompanyLiveData.value = it
            }
        }.launch()
    }

    fun loadReferralData(page: Int) {
        launchApi {
            HomeV3ReferralApi.service().getReferralList(page)
        }.success {
            homeReferralLiveData.value = it
        }.fail {
            // On failure null is posted, so page observers still receive an event for that page
            // load.
            homeReferralLiveData.value = null
        }.launch()
    }

}
