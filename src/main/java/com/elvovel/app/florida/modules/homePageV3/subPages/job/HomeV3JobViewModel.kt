/*
 * Fetches a page of experience items for a job id, in a given order, through HomeV3JobApi and
 * hands the result to observers of jobListLiveData.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.job

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.bean.CommonItemDataV2
import unnamed.PageResult as ListPage
import com.elvovel.app.nc_core.structure.mvvm.NCBaseRepository
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel

class HomeV3JobViewModel(app: Application) :
    NCBaseViewModel<NCBaseRepository>(app) {
    var jobListLiveData =
        MutableLiveData<ListPage<CommonItemDataV2<*>>>()

    fun loadJobData(jobId: String, page: Int, order: Int) {
        launchApi {
            HomeV3JobApi.service().getExperienceList(jobId, page, order)
        }.success {
            jobListLiveData.value = it
        }.fail {
            // Null signals failure, so observers must treat a null page as a failed request and
            // not as an empty one.
            jobListLiveData.value = null
        }
    }
}
