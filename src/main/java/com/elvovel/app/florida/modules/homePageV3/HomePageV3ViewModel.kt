package com.elvovel.app.florida.modules.homePageV3

import androidx.lifecycle.Lifecycle
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigChangeObserver
import com.elvovel.app.florida.modules.homePageV3.api.HomePageV3Api
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import unnamed.BooleanResponse
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nc_core.entity.RemoteConfigData
import kotlinx.coroutines.delay

class HomePageV3ViewModel {

    /**
     * Refreshes only while the owner is at least STARTED; otherwise the request is recorded and
     * needRefreshPageWhenResume stays true so the refresh can run on resume.
     */
    suspend fun refreshPage(anim: Boolean, refreshAllSubPage: Boolean) {
        // start the refresh animation and give it 600 ms before refreshing
        if (anim) {
            startRefreshAnimLiveData.value = true
            delay(600)
        }
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            getHeadInfo()
            getNewHomeTabInfo()
            getHotSearchInfo()
            // The first value is a counter bumped on every refresh so each emission differs, even
            // when refreshAllSubPage repeats; a null value starts it from 0, so the first refresh
            // emits 1.
            refreshPageLiveData.value =
                (refreshPageLiveData.value?.first ?: 0) + 1 to refreshAllSubPage
            needRefreshPageWhenResume = false
        } else {
            // Only the latest deferred request's flag is kept; an earlier true is overwritten by a
            // later false.
            needRefreshAllSubPages = refreshAllSubPage
            needRefreshPageWhenResume = true
        }
    }

    /**
     *
     * 存储首页V3的tag标签栏排序和隐藏的tab
     * @param list ArrayList<HomeV3TabTagData>
     * @return NCBaseResponse<BooleanResponse>
     */
    suspend fun saveTabManagerData(list: ArrayList<HomeV3TabTagData>): NCBaseResponse<BooleanResponse> {
        // The list is sent under the single key "tags".
        return HomePageV3Api.service().saveTabManagerData(hashMapOf("tags" to list))
    }

    private class RemoteConfigChangeObserver : MainRemoteConfigChangeObserver() {

        override fun onConfigChanged(config: RemoteConfigData) {
        }
    }
}
