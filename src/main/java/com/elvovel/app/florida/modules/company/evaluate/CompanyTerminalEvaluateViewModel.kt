/*
 * Loads evaluation data for one company's feed and reports to the fragment through two single-shot
 * events. The company id and default tag id are read from the arguments at init. On resume the tag
 * list is fetched until it succeeds and is emitted with the default tag id. Each page request
 * posts the active tab name and filters by the selected tag, then the default tag, then an empty
 * id.
 */
package com.elvovel.app.florida.modules.company.evaluate

import android.app.Application
import com.elvovel.app.florida.modules.company.evaluate.api.CompanyTerminalEvaluateApi
import com.elvovel.app.florida.modules.company.evaluate.entity.EvaluateTagsInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.PageStackTracker
import unnamed.PageResult

class CompanyTerminalEvaluateViewModel(application: Application): CommonFeedStreamViewModel(application) {

    val evaluateTagsLiveData = SingleLiveEvent<Pair<String?, List<EvaluateTagsInfo.EvaluateTag>>>()

    val requestDataLiveData = SingleLiveEvent<String>()

    var companyId: String = ""

    private var defaultTagId: String? = null

    override fun onInit() {
        super.onInit()
        companyId = argumentsBundle?.getString("companyId", "") ?: ""
        // A missing subTab becomes "0", so list requests without a selected tag query tag "0".
        defaultTagId = argumentsBundle?.getString("subTab", "0") ?: "0"
    }

    var selectedTag: EvaluateTagsInfo.EvaluateTag? = null
        set(value) {
            // Only a different tag refreshes the list; the new value is stored before the refresh
            // call is made.
            if (value != field) {
                field = value
                refreshListData()
            }
            field = value
        }

    override fun clearWhenRefresh(): Boolean {
        return true
    }

    private fun getEvaluateTags() {
        launchApi {
            CompanyTerminalEvaluateApi.service().getEvaluateTags(companyId)
        }.success {
            // Emits only when the response carries a non-null result, leaving the event empty so
            // the next resume retries.
            it?.result?.let { tags ->
                evaluateTagsLiveData.value = Pair(
                    defaultTagId, tags
                )
            }
        }.cancelLastRequest("getEvaluateTags").launch()
    }

    override fun listRequest(currPage: Int, pageSize: Int): suspend () -> NCBaseResponse<PageResult<CommonItemDataV2<*>>> {
        // With no tag selected, the fixed default label is reported as the tab name.
        val tabName = selectedTag?.word ?: "全部"
        requestDataLiveData.postValue(tabName)
        // The returned lambda reads selectedTag when it runs; e.g. no selection and defaultTagId
        // "0" requests id "0".
        return {
            CompanyTerminalEvaluateApi.service().getEvaluateList(
                companyId, currPage, selectedTag?.id ?: defaultTagId ?: ""
            )
        }
    }

    override fun refreshWhenResume() {
        // Tags are fetched only while no tags event has ever been set.
        if (evaluateTagsLiveData.value == null) {
            getEvaluateTags()
        }
        super.refreshWhenResume()
    }

    override fun requireStreamTracker(): DefaultFeedTracker {
        val trackParams = NCFeedTracker.PageInfo(PageStackTracker.instance.thisPathName)
        trackParams.tabName1 = "评价"
        return DefaultFeedTracker(trackParams)
    }
}
