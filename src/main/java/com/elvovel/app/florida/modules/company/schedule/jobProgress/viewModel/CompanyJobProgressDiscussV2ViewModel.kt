/*
 * Drives one tab of a paged company progress feed. onInit reads the company, tab id and tab name
 * from the arguments. initPage builds a list controller whose fetcher loads each page from one of
 * two endpoints and reports results through onSuccess or onFailure. refreshWithTargetContent
 * reloads the list pinned around a given top item, and the next successful fetch asks the view to
 * scroll to the start. initPage must run first, because onResume and refreshWithTargetContent act
 * only through mStreamHelper, which stays null until then.
 */
package com.elvovel.app.florida.modules.company.schedule.jobProgress.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.modules.company.CompanyUtil.CompanyJobProgressSpecialTab
import com.elvovel.app.florida.modules.company.schedule.CompanyJobProgressAPI
import com.elvovel.app.florida.modules.company.schedule.entity.ToggleTimelineEvent
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.app.nc_nowpick_c.item_model.SkeletonJobItemModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.BaseCoroutineScope
import unnamed.FeedStreamListController

class CompanyJobProgressDiscussV2ViewModel(application: Application) :
    NCBaseViewModel<BankPageState>(application) {

    private var mStreamHelper: FeedStreamListController? = null
    private var listJob: BaseCoroutineScope? = null
    private var companyId: String? = null
    private var tabId: Int = 11
    private var targetTopContentInfo: ToggleTimelineEvent? = null //toggle目标位置相关信息，定位跳转后使用，跳转完成后置空
    private var tabName: String? = null
    /**
     * Emits true paired with position 0 once per honoured target, after that target's fetch
     * succeeds.
     */
    val scrollToPositionLiveData: SingleLiveEvent<Pair<Boolean, Int>> = SingleLiveEvent()

    override fun onInit() {
        companyId = argumentsBundle?.getString("companyId")
        // If a bundle exists but has no "tabId", getInt returns 0, so the fallback of 11 applies
        // only when there is no bundle at all.
        tabId = argumentsBundle?.getInt("tabId") ?: 11
        tabName = argumentsBundle?.getString("tabName")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads only a list that holds no items, so returning to a screen that already shows
        // content keeps it as is.
        if(mStreamHelper?.isDataEmpty() == true)
            mStreamHelper?.refreshData(true)
    }

    private fun initStreamHelper(rv : LoadMoreRecyclerView) {
        val builder = CementListController.with<NCCommonItemBean>(rv)
            .dataFetcher({ page, size, onSuccess, onFailure ->
                listJob?.cancel()
                // The previous request is cancelled just before this, so each page fetch replaces
                // any one still running.
                listJob = launchNet {
                    // The DISCUSSV1 tab uses the older endpoint with a fixed 1 and never sends
                    // target info; other tabs send the tab id plus topId and topType, which are
                    // null when no target is pending.
                    if(tabId == CompanyJobProgressSpecialTab.DISCUSSV1.tabId) {
                        CompanyJobProgressAPI.service().getProgressContentsV1(companyId, 1, page)
                    } else {
                        CompanyJobProgressAPI.service()
                            .getProgressContentsByTab(
                                companyId,
                                page,
                                tabId,
                                targetTopContentInfo?.topId,
                                targetTopContentInfo?.topType
                            )
                    }
                }.success {
                    // Records whose getData is null are dropped; if data or records is null,
                    // onSuccess is not called. A missing isRemain counts as false.
                    it?.data?.records?.mapNotNull { it.getData() }?.let { list ->
                        onSuccess?.invoke(list, it?.data?.isRemain ?: false)
                    }
                    // Clearing the target here means later load-more pages are fetched without
                    // topId or topType.
                    if(targetTopContentInfo != null){ //移动到目标位置
                        scrollToPositionLiveData.value = true to 0
                        targetTopContentInfo = null
                    }
                }.failed {
                    onFailure?.invoke(it.errorCode, it.errorMsg)
                }.launch()
            })
            .skeletonInfo(10, SkeletonJobItemModel::class.java)
            .emptyItem(EmptyViewItemModel()) { errorCode, errorMessage, itemModel ->
                (itemModel as? EmptyViewItemModel)?.let { emptyVM ->
                    if (mStreamHelper?.isDataEmpty() == true) {
                        // A nonzero code means the fetch failed, so a retry button that reloads is
                        // shown. Zero means the fetch succeeded but returned nothing.
                        if (errorCode != 0) {
                            emptyVM.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                            emptyVM.setBtn("") {
                                mStreamHelper?.refreshData(true)
                            }
                        } else {
                            emptyVM.setErrorType(ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                            emptyVM.setBtn("", null)
                            emptyVM.setTitle("暂无内容")
                        }
                    }
                }
            }
            .pageSize(10)
        val tracker = object : DefaultFeedTracker(NCFeedTracker.PageInfo("企业主页").apply {
            this.tabName1 = "进度"
            // The DISCUSSV1 tab is reported as "0" rather than by its name.
            this.tabName2 = if(tabId == CompanyJobProgressSpecialTab.DISCUSSV1.tabId) "0" else tabName
        }) {
            override fun getDataTrackMap(
                data: NCCommonItemBean,
                position: Int,
                srcParams: Map<String, String>?
            ): Map<String, Any> {
                // Adds the tab name to every item's tracking map, or an empty string when there is
                // none.
                return super.getDataTrackMap(data, position, srcParams).toMutableMap().apply {
                    put("pageTab2_var", tabName ?: "")
                }
            }
        }
        mStreamHelper = FeedStreamListController(builder, tracker)
    }

    fun initPage(rv : LoadMoreRecyclerView){
        initStreamHelper(rv)
    }

    fun refreshWithTargetContent(targetTopContentInfo: ToggleTimelineEvent?) {
        // Ignores a null event, an event for another tab, or one without topId, so only a matching
        // target triggers a reload.
        if(targetTopContentInfo == null || targetTopContentInfo.tabId != tabId ||
            targetTopContentInfo.topId.isNullOrEmpty()) return
        this.targetTopContentInfo = targetTopContentInfo
        mStreamHelper?.refreshData()
    }
}
