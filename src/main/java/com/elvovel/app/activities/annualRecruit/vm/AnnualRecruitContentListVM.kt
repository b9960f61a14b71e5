/*
 * Backs one tab of the annual recruit page. onInit reads the tab and recruit type from the
 * arguments, and bindRecyclerView builds a paged feed controller whose data fetcher calls one of
 * two recruit content endpoints, chosen by whether the tab uses short cards. The view model also
 * manages two adapter headers, a notice and a sub-tab filter, through the adapter owned by that
 * controller. Until bindRecyclerView has run, adapter is null, so every header change and list
 * refresh is silently skipped. onResume loads the notice and reloads the list, and an EventBus
 * subscription copies like, comment, share and follow changes into matching list items.
 */
package com.elvovel.app.activities.annualRecruit.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo.AnnualModuleTab
import com.elvovel.app.activities.annualRecruit.itemModel.AnnualRecruitFilterTabItemModel
import com.elvovel.app.activities.annualRecruit.itemModel.AnnualRecruitNoticeItemModel
import com.elvovel.app.content_terminal.ContentTerminalLauncher
import com.elvovel.app.content_terminal.ContentTerminalLauncher.ContentDataSyncEvent
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.PGCContent
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_feed.card.itemmodel.content.PGCContentItemModel
import com.elvovel.app.nc_feed.card.itemmodel.skeleton.PGCCompanyContentSkeletonItemModel
import com.elvovel.app.nc_feed.card.itemmodel.skeleton.PGCContentSkeletonItemModel
import com.elvovel.app.nc_feed.stream.track.DefaultFeedTracker
import com.elvovel.app.nc_feed.stream.track.NCFeedTracker
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.FeedStreamListController
import unnamed.RecruitApi

class AnnualRecruitContentListVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Parcelable read from "tab_info" in onInit; its tabId goes into every request, and its
     * isShortCard decides the endpoint, skeleton type and event handling.
     */
    var tab: AnnualRecruitInfo.AnnualModuleTab? = null
        private set

    /**
     * Created once by bindRecyclerView and reused on later binds; it also owns the adapter and
     * tracker used below.
     */
    var listController: FeedStreamListController? = null
        private set

    /**
     * Read from "curr_recruit_type" in onInit and sent with the header request and every page
     * request.
     */
    private var recruitType: String? = null

    var noticeItemModel: AnnualRecruitNoticeItemModel? = null

    var subTabsItemModel: AnnualRecruitFilterTabItemModel? = null

    var trackPageInfo: NCFeedTracker.PageInfo? = null

    /**
     * Sent as subTabId on each page request; the setter also tags the tracker with the sub-tab
     * name (empty when null), but only once listController exists.
     */
    private var subTab: AnnualModuleTab.SubTab? = null
        set(value) {
            field = value
            listController?.apply {
                tracker?.addPageExtraParams(mutableMapOf("pageFilter_var" to (value?.subTabName ?: "")))
            }
        }

    /**
     * Holds the last notice shown; while it is still null, onResume keeps refetching the header. A
     * null or unchanged notice never updates the value.
     */
    val headerNoticeLiveData = SingleLiveEvent<CharSequence?>()

    // Refresh deferred until the page is resumed
    private var pendingRefresh = false

    override var registerEventBus: Boolean = true

    /**
     * Set to false when any page request finishes, whether it succeeded or failed.
     */
    var refreshStatusLiveData = SingleLiveEvent<Boolean?>()

    /**
     * Filled from the tab's subTabInfo only when that list is non-empty; otherwise it stays empty
     * and no filter header is shown.
     */
    private val subTabs = mutableListOf<AnnualModuleTab.SubTab>()

    /**
     * Acts only when the notice differs from the stored value. The first non-empty notice adds a
     * header and redraws everything, later ones mutate that header and redraw only it, and an
     * empty or null notice removes the header.
     */
    private fun updateHeaderNotice(notice: CharSequence?) {
        if (notice != headerNoticeLiveData.value) {
            headerNoticeLiveData.value = notice
            if (!notice.isNullOrEmpty()) {
                if (noticeItemModel == null) {
                    adapter?.addHeader(
                        AnnualRecruitNoticeItemModel(notice).also {
                            noticeItemModel = it
                        }
                    )
                    adapter?.notifyDataSetChanged()
                } else {
                    noticeItemModel?.notice = notice
                    adapter?.notifyModelChanged(noticeItemModel!!)
                }
            } else if (noticeItemModel != null) {
                adapter?.removeHeader(noticeItemModel!!)
                adapter?.notifyDataSetChanged()
                noticeItemModel = null
            }
        }
    }

    /**
     * With sub-tabs, the filter header is created once; clicks select a sub-tab and refresh the
     * list. Without sub-tabs, any existing header is removed.
     */
    private fun updateSubTabsModel() {
        if (subTabs.isNotEmpty()) {
            if (subTabsItemModel == null) {
                AnnualRecruitFilterTabItemModel { v, subTab ->
                    selectSubTab(subTab)
                    listController?.refreshData(true)
                }.apply {
                    updateSubTabs(subTabs)
                }.also {
                    adapter?.addHeader(it)
                    subTabsItemModel = it
                }
            } else {
                subTabsItemModel?.apply {
                    updateSubTabs(subTabs)
                }
                adapter?.notifyModelChanged(subTabsItemModel!!)
            }
            // Runs on every call, so rebuilding the header also resets the selection to the first
            // sub-tab, or to null if the list is empty.
            selectSubTab(subTabs.firstOrNull())
        } else {
            subTabsItemModel?.also {
                adapter?.removeHeader(it)
                subTabsItemModel = null
            }
        }
    }

    private fun selectSubTab(subTab: AnnualModuleTab.SubTab?) {
        this.subTab = subTab
    }

    /**
     * Fetches module info for the current recruit type and tab, and passes its text to
     * updateHeaderNotice.
     */
    private fun refreshHeader() {
        launchApi { RecruitApi.service().getAnnualModuleInfo(recruitType, tab?.tabId) }
            .success {
                updateHeaderNotice(it?.text())
            }
            .errorTip(false)
            .launch()
    }

    /**
     * When a controller already exists, it is only rebound to the new view, so paging state,
     * headers and tracker params carry over to it.
     */
    fun bindRecyclerView(rv: LoadMoreRecyclerView) {
        listController?.rebindRv(rv) ?: FeedStreamListController(
            CementListController
                .with<NCCommonItemBean>(rv)
                .dataFetcher { page, _, onSuccess, onFail ->
                    if (isShortCardContainer) {
                        // Short-card tabs use the company content endpoint. A missing isRemain
                        // means no more pages, and a failure without an error object reports code
                        // -1 with an empty message.
                        launchApi {
                            RecruitApi.service().getAnnualRecruitCompanyContentList(
                                recruitType = recruitType,
                                tabId = tab?.tabId,
                                subTabId = subTab?.subTabId,
                                page = page,
                            )
                        }
                            .success {
                                onSuccess?.invoke(
                                    it?.records,
                                    it?.isRemain ?: false
                                )
                            }
                            .fail {
                                onFail?.invoke(
                                    it?.errorCode ?: -1,
                                    it?.errorMsg ?: ""
                                )
                            }
                            .finish {
                                refreshStatusLiveData.value = false
                            }
                            .launch()
                    } else {
                        // Regular tabs use the general content list with the same paging and error
                        // mapping as the short-card branch.
                        launchApi {
                            RecruitApi.service().getAnnualRecruitContentList(
                                recruitType = recruitType,
                                tabId = tab?.tabId,
                                subTabId = subTab?.subTabId,
                                page = page,
                            )
                        }
                            .success {
                                onSuccess?.invoke(
                                    it?.records,
                                    it?.isRemain ?: false
                                )
                                // Only after the first page of a regular list, the whole adapter
                                // is redrawn again 100 ms later on viewModelScope; later pages and
                                // short-card lists skip this.
                                if (page == 1) {
                                    viewModelScope.launch {
                                        delay(100)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                            .fail {
                                onFail?.invoke(
                                    it?.errorCode ?: -1,
                                    it?.errorMsg ?: ""
                                )
                            }
                            .finish {
                                refreshStatusLiveData.value = false
                            }
                            .launch()
                    }
                }
                .skeletonInfo(
                    10,
                    if (isShortCardContainer) {
                        // The skeleton placeholder class matches the card style that the fetcher
                        // will load.
                        PGCCompanyContentSkeletonItemModel::class.java
                    } else {
                        PGCContentSkeletonItemModel::class.java
                    }
                )
            ,
            DefaultFeedTracker(trackPageInfo ?: NCFeedTracker.PageInfo("unknown")),
        ).also {
            // Tags every tracked event with the tab name and entry type, using empty strings when
            // either is missing.
            it.tracker?.addPageExtraParams(
                mapOf(
                    "pageTab2_var" to (tab?.tabName ?: ""),
                    "entranceType_var" to (trackPageInfo?.entryType ?: "")
                )
            )
        }.also {
            listController = it
        }
    }

    /**
     * Null when no controller exists or its adapter is not a SimpleCementAdapter.
     */
    val adapter: SimpleCementAdapter?
        get() = listController?.getRVAdapter() as? SimpleCementAdapter

    /**
     * False when tab is null, so an unset tab behaves as a regular list.
     */
    val isShortCardContainer: Boolean
        get() = tab?.isShortCard() == true

    /**
     * Ignored for short-card lists and for events with type 0. Only the first PGCContentItemModel
     * whose contentId matches is updated, and nothing happens unless both it and the event carry
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentTerminalLauncher.ContentDataSyncEvent?) {
        val isShortCardContainer = isShortCardContainer
        if (isShortCardContainer.not() && event?.content != null && event.type != 0) {
            val content = event.content
            if (content != null) {
                val contentId = content.contentId
                if (contentId != null) {
                    val adapter = adapter
                    if (adapter != null) {
                        val dataList = adapter.dataList
                        if (dataList != null) {
                            val model = dataList.firstOrNull {
                                it is PGCContentItemModel && it.data?.contentId == contentId
                            }
                            if (model != null && model is PGCContentItemModel) {
                                val data = model.data as? PGCContent
                                if (data != null) {
                                    val frequencyData = data.frequencyData
                                    if (frequencyData != null) {
                                        // Collects all requested sync types, so an event flagged
                                        // LIKE and COMMENT copies isLike, likeCnt and
                                        // totalCommentCnt, then redraws the item once.
                                        var changed = false
                                        val f = event.content?.frequencyData
                                        // Each counter block needs the event's frequencyData;
                                        // without it, that flag is skipped.
                                        if (event.hasType(ContentDataSyncEvent.SyncType.LIKE) && f != null) {
                                            frequencyData.isLike = f.isLike
                                            frequencyData.likeCnt = f.likeCnt
                                            changed = true
                                        }
                                        if (event.hasType(ContentDataSyncEvent.SyncType.COMMENT)) {
                                            f?.apply {
                                                frequencyData.totalCommentCnt = f.totalCommentCnt
                                                changed = true
                                            }
                                        }
                                        if (event.hasType(ContentDataSyncEvent.SyncType.SHARE)) {
                                            f?.apply {
                                                frequencyData.shareCnt = f.shareCnt
                                                changed = true
                                            }
                                        }
                                        if (event.hasType(ContentDataSyncEvent.SyncType.FOLLOW)) {
                                            f?.apply {
                                                frequencyData.isFollow = f.isFollow
                                                frequencyData.followCnt = f.followCnt
                                                changed = true
                                            }
                                        }

                                        // Follow-user state comes from the event's userBrief
                                        // instead of frequencyData, but it is reached only when
                                        // the local item has frequencyData.
                                        if (event.hasType(ContentDataSyncEvent.SyncType.FOLLOW_USER)) {
                                            event.content?.userBrief?.apply {
                                                (model.data as? PGCContent)?.userBrief?.followed = followed
                                                changed = true
                                            }
                                        }
                                        if (changed) {
                                            adapter.notifyModelChanged(model)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies arguments into state before any fetch; later sub-tab headers and requests depend on
     * tab and recruitType set here.
     */
    override fun onInit() {
        super.onInit()
        tab = argumentsBundle?.getParcelable("tab_info")
        if (tab?.subTabInfo.isNullOrEmpty().not()) {
            subTabs.clear()
            subTabs.addAll(tab?.subTabInfo!!)
        }
        recruitType = argumentsBundle?.getString("curr_recruit_type")
    }

    /**
     * Loads the header only while no notice has been stored. It reloads the list when the list is
     * empty or a refresh was deferred, then clears the deferral.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (headerNoticeLiveData.value == null) {
            refreshHeader()
        }
        if (listController?.isDataEmpty() == true || pendingRefresh) {
            listController?.refreshData()
            pendingRefresh = false
        }
    }

    /**
     * Builds or updates the sub-tab filter header and selects the first sub-tab.
     */
    override fun processLogic() {
        super.processLogic()
        updateSubTabsModel()
    }

    /**
     * Refreshes right away when the page is resumed; otherwise it records the request so onResume
     * performs it.
     */
    fun refreshPage() {
        if (isResumed()) {
            listController?.refreshData()
        } else {
            pendingRefresh = true
        }
    }

}
