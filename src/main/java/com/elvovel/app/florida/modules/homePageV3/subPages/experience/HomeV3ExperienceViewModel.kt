/*
 * Holds two single-shot LiveData streams for the experience fragment and fills them from
 * HomeV3ExperienceApi calls. Each method launches one request. The feed request posts its page
 * result, or null on failure; the AI request posts only on success.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.experience

import android.app.Application
import com.elvovel.app.florida.modules.homePageV3.entity.AiItemInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.PageResult

class HomeV3ExperienceViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val homeExperienceLiveData = SingleLiveEvent<PageResult<CommonItemDataV2<*>>?>()
    val aiInfoLiveData = SingleLiveEvent<List<AiItemInfo>?>()

    /**
        获取面经页面AI面试信息
     */
    fun getAIInterviewInfo() {
        launchApi {
            HomeV3ExperienceApi.service().getAIInterviewInfo()
        }.success {
            // responseList may be null; nothing is posted on failure, so the fragment keeps its
            // current header.
            aiInfoLiveData.value = it?.responseList
        }
            .launch()
    }

    fun loadExperienceData(page: Int) {
        launchApi {
            HomeV3ExperienceApi.service().getExperienceList(page)
        }.success {
            homeExperienceLiveData.value = it
        }.fail {
            // Null tells the observer that the load failed, which ends paging at the current page.
            homeExperienceLiveData.value = null
        }.launch()
    }

}
