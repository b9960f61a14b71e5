/*
 * Requests one page from HomeV3SalaryApi by page offset and publishes the response to the fragment
 * on success, or null on failure, which the fragment shows as an empty page.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.salary

import android.app.Application

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent

import unnamed.BankPageState
import unnamed.PageResult

class HomeV3SalaryViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * The value is nullable so that a failure can be signalled through the same event as data.
     */
    val homeSalaryLiveData: SingleLiveEvent<PageResult<CommonItemDataV2<*>>?> = SingleLiveEvent()

    fun getSalaryListData(offsetPage: Int) {
        launchApi {
            HomeV3SalaryApi.service().getSalaryList(offsetPage)
        }.success {
            homeSalaryLiveData.value = it
        }.fail {
            homeSalaryLiveData.value = null
        }.launch()
    }
}
