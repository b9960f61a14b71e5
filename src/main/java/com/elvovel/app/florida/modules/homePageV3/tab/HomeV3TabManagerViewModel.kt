/*
 * Fetches the tab manager data through the API and publishes it on a single-shot live event. On
 * failure it publishes null, which makes the fragment show its error page. The last successful
 * result is kept, and its mine tags are posted on EventBus when the owner is destroyed.
 */
package com.elvovel.app.florida.modules.homePageV3.tab

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.elvovel.app.florida.modules.homePageV3.tab.entity.HomeV3TabManagerData
import com.elvovel.app.florida.modules.homePageV3.tab.event.HomeV3TabManagerSaveEvent
import com.elvovel.app.florida.modules.homePageV3.tab.api.HomeV3TabManagerApi
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import unnamed.BankPageState
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

/**
 * description ：首页tab管理viewModel
 */
class HomeV3TabManagerViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    val tabManagerListLiveData = SingleLiveEvent<HomeV3TabManagerData>()

    /**
     * Written only on success, so a later failure keeps the previous result.
     */
    var tabManagerData: HomeV3TabManagerData? = null

    fun getTabManagerListData() {
        launchApi {
            HomeV3TabManagerApi.service().getReferralList()
        }.success {
            tabManagerData = it
            tabManagerListLiveData.value = it
        }.fail {
            tabManagerListLiveData.value = null
        }.launch()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 保存，给首页
        tabManagerData?.mineTags?.tags?.let {
            EventBus.getDefault().post(HomeV3TabManagerSaveEvent(it))
        }
    }

}
