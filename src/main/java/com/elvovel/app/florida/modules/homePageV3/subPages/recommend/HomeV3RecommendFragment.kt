/*
 * Drives the home page's recommend tab: it requests pages of feed items through the view model,
 * drops items already shown, and hands the rest to a multi-type adapter that binds each item class
 * to its own provider. Results arrive through homeRecommendNewLiveData into onRecommendDataList.
 * When an item is opened, the adapter callback requests a page marked AFTER_INTERACTION, and
 * addNetData2List then replaces everything below the larger of the last clicked and last exposed
 * index. loadedItemKeys is the shared dedup state: refresh clears it, and replaced items are taken
 * out of it. Scroll handling picks the video nearest the screen centre to play and decides when to
 * show guide prompts.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.activities.privateDomain.PrivateDomainAdManager
import com.elvovel.app.ad.platform.third_party.gromore.feed.entity.NCFeedAd
import com.elvovel.app.florida.common.bean.RecommendAd
import com.elvovel.app.florida.common.bean.RecommendLive
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.FeedPublishGuideItemProvider
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonJobVideoItemProvider
import com.elvovel.app.florida.common.widget.NCCommonListVideoItemProvider
import com.elvovel.app.florida.common.widget.NCCommonLiveItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonRecommendAdItemProvider
import com.elvovel.app.florida.common.widget.NCCommonSubjectItemProviderV2
import com.elvovel.app.florida.common.widget.NCContentCreativityAdItemProvider
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.modules.bigSearch.bean.FeedPublishGuideModel
import com.elvovel.app.florida.modules.homePageV3.HomePageV3ViewModel
import com.elvovel.app.florida.modules.homePageV3.entity.HomeHeaderDataWrapper
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.subPages.HomeV3BaseSubFragment
import com.elvovel.app.florida.modules.homePageV3.subPages.ab.RecommendWithInteractionAB
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView.HomeRecommendHeaderBoard
import com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper.NCRecommendTrackHelper
import com.elvovel.app.florida.modules.videoTermianl.JobVideoManager
import com.elvovel.app.florida.modules.videoTermianl.ListVideoManager
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v1.JobVideo
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.entity.feed.v1.Video
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitorBSService
import com.elvovel.app.nc_core.entity.feed.v2.ContentCreativityAd
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.trace.Gio
import unnamed.PageTracker as LogIdManager
import com.elvovel.app.nc_core.utils.ABTest
import unnamed.HomeRecommendResult
import unnamed.FeedItemBinder.GioReporter
import unnamed.NCFeedAdBinder
import unnamed.SkeletonItemProvider
import unnamed.UserInfoManager2
import java.util.HashMap
import java.util.HashSet
import kotlin.math.max

/**
 * getInstance puts the tab data and index into the arguments bundle, so they survive fragment
 * re-creation; mViewModel is typed as HomeV3RecommendViewModel through the base class parameter.
 */
class HomeV3RecommendFragment : HomeV3BaseSubFragment<HomeV3RecommendViewModel>() {

    companion object {
        /**
         * The tab data is stored under key_common_page_tab_data and the index under
         * key_common_page_tab_index; whatever reads them back must use the same keys.
         */
        fun getInstance(tabData: HomeV3TabTagData, tabIndex: Int): HomeV3RecommendFragment {
            return HomeV3RecommendFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_common_page_tab_data", tabData)
                    putInt("key_common_page_tab_index", tabIndex)
                }
            }
        }
    }

    // 存放加载过的数据的key，避免重复
    private val loadedItemKeys = HashMap<String, HashSet<Any>>(8)
    // 区分新数据与重复数据
    private fun distinctDataList(dataList: List<NCCommonItemBean>?): Pair<ArrayList<NCCommonItemBean>, ArrayList<NCCommonItemBean>> {
        // Items are bucketed by the simple name of their runtime class and, within a bucket,
        // identified only by hashCode. The first occurrence goes into the first list and is
        // recorded; later ones go into the second list. Example: [ContentVo a, Moment b, ContentVo
        // c] with a.hashCode() == c.hashCode() gives first = [a, b] and second = [c]. A null or
        // empty input returns two empty lists and leaves the map untouched. Because the map
        // outlives a single call, items seen on earlier pages are filtered too.
        val afterDistinctData = arrayListOf<NCCommonItemBean>()
        val distinctData = arrayListOf<NCCommonItemBean>()
        if (dataList?.isNotEmpty() == true) {
            dataList
                .forEach {
                    val data = it
                    val key = it.javaClass.simpleName
                    // The bucket for a class is created the first time that class appears, so the
                    // non-null assertion just below cannot fail.
                    if (loadedItemKeys[key] == null) {
                        loadedItemKeys[key] = hashSetOf()
                    }
                    val distinctSet = loadedItemKeys[key]!!

                    // The set holds the Int hash rather than the item, so any code that wants to
                    // forget an item must remove its hashCode(), as the replacement path in
                    // addNetData2List does.
                    if (!distinctSet.contains(data.hashCode())) {
                        afterDistinctData.add(data)
                        distinctSet.add(data.hashCode())
                    } else {
                        distinctData.add(data)
                    }
                }
        }
        return Pair(afterDistinctData, distinctData)
    }

    /**
     * Bound in buildView to the list; its callback keeps each RecommendLive item's play flag in
     * step with its visibility.
     */
    private var mExposureHelper: RecyclerViewExposureHelper? = null

    private var mListHeader: HomeRecommendHeaderBoard? = null

    /**
     * Created in processLogic and registered with ABTest against the view lifecycle.
     */
    private var recommendAB: RecommendWithInteractionAB? = null

    override var pageType: Gio.PageType = Gio.PageType.HOME_RECOMMEND

    /**
     * pageType is declared above, so it is already set when this initializer runs. This object is
     * mutable shared tracking state: gioReporter overwrites its position and data on every report,
     * and lastExposureIndex reads it through GioHomeData.startPit.
     */
    override var homePageParams = HomePageParams(
        pageType = pageType,
        pageName = "首页",
        tabName1 = getPageTabName()
    )

    /**
     * Highest raw position passed to gioReport, header rows included; -1 means no click since the
     * last REFRESH result, which resets it.
     */
    var lastClickPosition = -1

    override fun getPageTabName(): String {
        return "推荐"
    }

    override fun buildView() {
        super.buildView()
        // A row counts as visible once 40% of it is on screen. When a RecommendLive's visibility
        // differs from its play flag, the flag is flipped and only that row is rebound with the
        // payload_live_view payload, so only the live view part needs updating instead of the
        // whole row.
        mExposureHelper = RecyclerViewExposureHelper.bind(
            view = mBinding.rvHomev2Base,
            targetVisibleRatio = 0.4f,
            useSpecialWay = true,
            lifecycle = this
        ) { data, visible ->
            val liveData = data.exposureData as? RecommendLive
            liveData?.let {
                if (visible != it.play) {
                    it.play = visible
                    mAdapter.notifyItemChanged(data.position, "payload_live_view")
                }
            }
        }

        mBinding.rvHomev2Base.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var down = true
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The guide prompts are re-evaluated on every scroll step, not only when the list
                // comes to rest.
                down = dy > 0
                judgeShowGuide()
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Video playback is re-chosen only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Adapter positions are turned into data indexes by subtracting the header
                    // count. findFirstCompletelyVisibleItemPosition returns -1 when no row is
                    // fully visible; the max with 0 in the loop bound and the range check below
                    // absorb that.
                    val firstPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() - mAdapter.headerLayoutCount
                    val lastPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() - mAdapter.headerLayoutCount
                    try {
                        var vh: BaseViewHolder? = null
                        var targetData: Any? = null
                        // k is the best distance from the screen centre found so far; starting at
                        // 9999, any fully visible video closer than that replaces the current
                        // choice.
                        var k = 9999
                        // Walks from bottom to top; since only a strictly smaller distance wins,
                        // on a tie the lower row, visited first, is kept.
                        for (n in lastPosition downTo Math.max(firstPosition, 0)) {
                            if (n < 0 || n >= mAdapter.data.size) {
                                continue
                            }
                            val data = mAdapter.data[n]
                            // Only Video and JobVideo rows compete for playback; other item types
                            // are skipped.
                            if ((data is Video || data is JobVideo) && (data as? NCCommonItemBean) != null) {
                                val h = recyclerView.findViewHolderForAdapterPosition(n + mAdapter.headerLayoutCount)
                                //最接近中心点的被选中
                                if (h is BaseViewHolder) {
                                    // The window location's y value plus half the row height gives
                                    // the row's vertical centre, compared with half the screen
                                    // height. Example: a row with top at 700 and height 400 on a
                                    // 2000-pixel screen gives |900 - 1000| = 100.
                                    val radius = IntArray(2)
                                    h.itemView.getLocationInWindow(radius)
                                    //获取View中心点的坐标
                                    val h1: Int = radius[1] + h.itemView.height / 2
                                    //获取屏幕的高
                                    val mScreenHeight: Int = ScreenUtils.getScreenHeight(AppKit.getContext())
                                    //获取屏幕中心点的坐标
                                    val n1: Int = mScreenHeight / 2
                                    //得到偏移像素
                                    val num = Math.abs(h1 - n1)
                                    if (num < k) {
                                        k = num
                                        vh = h
                                        targetData = data
                                    }
                                }
                            }
                        }
                        // With no fully visible video, both players are cleared. A JobVideo is
                        // handed over only on Wi-Fi; off Wi-Fi nothing is called and the players
                        // stay as they were.
                        if (vh == null) {
                            ListVideoManager.clearNow()
                            JobVideoManager.clearNow()
                        } else if (targetData is Video) {
                            ListVideoManager.handleHolderWhenScroll(vh, targetData)
                        } else if (targetData is JobVideo
                            && SystemUtils.isWifiConnected(AppKit.getContext())
                        ) {
                            JobVideoManager.handleHolderWhenScroll(vh, targetData)
                        }

                    } catch (e: Exception) {
                        // Any exception from the holder lookups or the video managers is printed
                        // and swallowed, so a failed choice does not end the scroll callback.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    // 判断是否展示完善信息引导
    private fun judgeShowGuide() {
        // Two prompts are checked in order and the first match wins. The completion guide is shown
        // when the user is logged in and the last fully visible position is at least 5 beyond
        // curRecPosition, which then moves up to it, so the next prompt needs another 5 rows;
        // example: curRecPosition 3 and last visible 8 triggers and sets it to 8. Otherwise, from
        // position 10 on, the private-domain view is requested unless it is already showing and
        // only if PrivateDomainAdManager allows the home-page-bottom ad.
        val staggeredGridLayoutManager = mBinding.rvHomev2Base.layoutManager as LinearLayoutManager
        val lastPosition = staggeredGridLayoutManager.findLastCompletelyVisibleItemPosition()
        if (loaded && UserInfoManager2.isLogin && lastPosition - mViewModel.curRecPosition >= 5
            && mViewModel.userCompletionGuideInfo != null
        ) {
            mViewModel.curRecPosition = lastPosition
            mHomePageViewModel?.showCompletionGuide(
                mViewModel.userCompletionGuideInfo
            )
        } else if (loaded && mHomePageViewModel?.showPrivateDomainViewLiveData?.value != true
            && UserInfoManager2.isLogin && lastPosition >= 10
            && PrivateDomainAdManager.canPrivateDomainAdShow(PrivateDomainAdManager.PrivateDomainAdType.HOME_PAGE_BOTTOM)
        ) {
            mHomePageViewModel?.notifyShowPrivateDomainView()
        }
    }

    // 来自埋点模块，都是结束坐标+1
    private fun lastExposureIndex(): Int {
        // startPit gives one past the last exposed index, so subtracting 1 and clamping at 0
        // yields that index: startPit 12 gives 11, and startPit 0 gives 0.
        val endIndex = GioHomeData.startPit(homePageParams)

        return Math.max(endIndex - 1, 0)
    }

    override fun addNetData2List(isRefresh: Boolean, dataList: ArrayList<NCCommonItemBean>) {
        // For a page requested after an item was opened, the new data does not simply append:
        // everything below what the user has already seen or tapped is replaced by it.
        if (mViewModel.lastRecommendRequestFrom == HomeV3RecommendViewModel.Companion.RequestFrom.AFTER_INTERACTION) {
            val clickDataIndex = mViewModel.lastTerminalClickPosition

            // 取 exposure 和 click 的最大值，直到最后一个添加的值，remove去除旧数据重新display
            val lastExposureDataIndex = lastExposureIndex()
            // Example: clicked index 6 and last exposed index 9 give replaceStart 10; with 25
            // items in the adapter, indexes 10 to 24 are removed and the new page is appended
            // after index 9.
            val replaceStart = max(clickDataIndex, lastExposureDataIndex) + 1
            Logger.logD(
                "HomeV3RecommendFragment",
                "addNetData2List - clickDataIndex : $clickDataIndex, lastExposureDataIndex: $lastExposureDataIndex, replaceStart: " +
                        "$replaceStart, inListDataSize: ${mAdapter.data.size}, withNew: ${dataList.size}"
            )
            // If replaceStart is beyond the adapter size, the new page is dropped entirely; if it
            // equals the size, nothing is removed and the page is just appended.
            if (replaceStart > mAdapter.data.size) {
                return
            }

            // Items are gathered first and removed afterwards, because removing while walking
            // indexes would shift the items still to be visited.
            val prepareRemove = arrayListOf<NCCommonItemBean>()
            for (i in replaceStart until mAdapter.data.size) {
                val item = mAdapter.data[i] as? NCCommonItemBean
                item?.let {
                    prepareRemove.add(it)
                }
            }

            Logger.logD("HomeV3RecommendFragment", "addNetData2List - prepareRemove size: ${prepareRemove.size}")
            prepareRemove.forEach {
                // indexOf skips an item no longer in the adapter. homeDataList is kept in step
                // with the adapter, and a lookup that fails the hash check is only logged.
                if (mAdapter.data.indexOf(it) >= 0) {
                    mAdapter.remove(it)
                    val oriIndex = homeDataList.indexOf(it)
                    if (oriIndex >= 0 && it.hashCode() == homeDataList[oriIndex].hashCode()) {
                        homeDataList.removeAt(oriIndex)
                    } else {
                        Logger.logD("HomeV3RecommendFragment", "addNetData2List - afterInteraction: remove origin data not match: $it")
                    }
                    // Dropping the hash from loadedItemKeys lets the same item reappear in the new
                    // page instead of being filtered out as already shown.
                    val cleanKey = it.javaClass.simpleName
                    loadedItemKeys[cleanKey]?.remove(it.hashCode())
                }
            }
            // Counts the removed items that are absent from the new page, by equals, and tracks
            // that count next to the new page size.
            val duplicateNum = prepareRemove.filterNot { dataList.contains(it) }.size
            Gio.track(
                "DevProcessChain",
                mutableMapOf(
                    "contentType_var" to "repeatRecommendAfterInteraction",
                    "contentMode_var" to duplicateNum,
                    "contentName_var" to dataList.size,
                )
            )
            Logger.logD(
                "HomeV3RecommendFragment",
                "addNetData2List - left after removed: ${mAdapter.data.size}, ${homeDataList.size}"
            )

            // The new page is deduplicated against what remains after removal; only the unseen
            // items are added, to both the adapter and homeDataList.
            val afterDistinctData = distinctDataList(dataList).first
            mAdapter.addData(afterDistinctData)

            homeDataList.addAll(afterDistinctData)
            prepareRemove.clear()
        } else {
            // Refresh and load-more pages take the base class path.
            super.addNetData2List(isRefresh, dataList)
        }
    }

    override fun getRVAdapter(): SkeletonBaseBinderAdapter {
        // Opening an item reports the tap with the nearest earlier exposed item that has a cursor
        // score and the header-adjusted index (never below 0). It then requests pageInfo.page
        // marked AFTER_INTERACTION with the tapped entity's id, which leads to the replacement
        // path in addNetData2List.
        return HomePageV3RecommendAdapter().apply {
            gotoTerminalCB = { dataIndex, data ->
                mViewModel.onGotoContentTerminal(data, lastCursorScoredContent(), max(dataIndex - mAdapter.headerLayoutCount, 0))
                mViewModel.loadRecommendData(
                    pageInfo.page,
                    HomeV3RecommendViewModel.Companion.RequestFrom.AFTER_INTERACTION,
                    NCRecommendTrackHelper.parseTrackEntityId(data),
                )
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each emission is a pair of the result and the origin of the request; either may be null.
        mViewModel.homeRecommendNewLiveData.observe(requireLifecycleOwner()) {
            onRecommendDataList(it?.first, it?.second)
        }
        mViewModel.completionGuideLiveData.observe(requireLifecycleOwner()) {
            mHomePageViewModel?.showCompletionGuide(it)
        }
        mViewModel.dislikePositionLiveData.observe(requireLifecycleOwner()) {
            it?.let {
                // The view model reports an adapter position that includes header rows; a position
                // that falls inside the header is ignored.
                if (it - mAdapter.headerLayoutCount >= 0) {
                    mAdapter.removeAt(it - mAdapter.headerLayoutCount)
                }
            }
        }
        mViewModel.homeHeaderLiveData.observe(requireLifecycleOwner()) {
            // Only a header that reports showHeader() scrolls the list back to the top.
            if (it?.showHeader() == true) {
                refreshHeaderView(it)
            }
        }
        // Once the guide has been cleared elsewhere, the stored guide info is dropped, so
        // judgeShowGuide stops offering it.
        mHomePageViewModel?.clearGuideLiveData?.observe(requireLifecycleOwner()) {
            // 避免多余的展示
            mViewModel.userCompletionGuideInfo = null
        }
        mHomePageViewModel?.recommendPageCanLoadAdLiveData?.observe(requireLifecycleOwner()) {
            // Ad loading is switched on or off first, and insertion is attempted in either case.
            setRvCanLoadAdNow(it == true)
            mFeedAdHelper?.tryToInsertAd()
        }
        mViewModel.tabNameChangeLiveData.observe(requireLifecycleOwner()) {
            // A null tab name falls back to the default recommend label.
            mHomePageViewModel?.updateRecommendTabName(it ?: "推荐")
        }
    }

    private fun refreshHeaderView(headerDataWrapper: HomeHeaderDataWrapper?) {
        mBinding.rvHomev2Base.scrollToPosition(0)
    }

    private fun onRecommendDataList(
        result: HomeRecommendResult?,
        requestFrom: HomeV3RecommendViewModel.Companion.RequestFrom?
    ) {
        // The refresh indicator and skeleton are stopped before the result is examined, so they
        // end on empty results too. A null or empty result passes null data with pageInfo.page as
        // both the current and the total page.
        mHomePageViewModel?.stopRefresh(result?.recAnchor)
        showSkeleton(false)
        if (result?.records.isNullOrEmpty()) {
            setData(null, pageInfo.page, pageInfo.page)
        } else {
            // Each record's cursorScore is copied onto NCExtraCommonItemBean data, and records
            // with null data are dropped. Refresh and load-more pages are deduplicated here.
            // AFTER_INTERACTION pages are not, because addNetData2List deduplicates them itself
            // after releasing the keys of the replaced items; deduplicating here first would still
            // mark those items as seen and filter them out.
            val afterDistinctData =
                if (requestFrom != HomeV3RecommendViewModel.Companion.RequestFrom.AFTER_INTERACTION) {
                    distinctDataList(result?.records?.mapNotNull {
                        val data = it.data
                        if (data is NCExtraCommonItemBean) {
                            data.cursorScore = it.cursorScore
                        }
                        return@mapNotNull data
                    }).first
                } else {
                    result?.records?.mapNotNull {
                        val data = it.data
                        if (data is NCExtraCommonItemBean) {
                            data.cursorScore = it.cursorScore
                        }
                        return@mapNotNull data
                    }
                }
            // A fresh feed starts with no recorded click.
            if (requestFrom == HomeV3RecommendViewModel.Companion.RequestFrom.REFRESH) {
                lastClickPosition = -1
            }
            val dataList = arrayListOf<NCCommonItemBean>()
            if (afterDistinctData?.isNotEmpty() == true) {
                dataList.addAll(afterDistinctData)
            }
            // result cannot be null here, because a null result makes records null and takes the
            // empty branch above.
            setData(dataList, result!!.current, result.totalPage)
        }
        // Checked after every result, empty or not.
        mHomePageViewModel?.checkRecommendPageCanStartLoadAd()
    }


    override fun loadData(currentPage: Int) {
        // Page 1 counts as a refresh: it clears any completion guide and sets the shared loading
        // flag. Every later page is a LOAD_MORE request.
        if (currentPage == 1) {
            mHomePageViewModel?.showCompletionGuide(null)
            HomePageV3ViewModel.isRecommendLoading = true
        }
        mViewModel.loadRecommendData(
            currentPage,
            if (currentPage == 1) {
                HomeV3RecommendViewModel.Companion.RequestFrom.REFRESH
            } else {
                HomeV3RecommendViewModel.Companion.RequestFrom.LOAD_MORE
            }
        )
    }

    override fun onResume() {
        super.onResume()
        Logger.logD("homeRecommend", "HomeV3RecommendFragment:onResume - 推荐页面出现")
    }

    override fun onPause() {
        super.onPause()
        Logger.logD("homeRecommend", "HomeV3RecommendFragment:onPause - 推荐页面消失")
    }

    override fun processLogic() {
        // The shared trace id manager and the AB registration are set up before the base
        // processLogic runs.
        mViewModel.recommendPageTraceIdManager = mHomePageViewModel?.recommendPageTraceIdManager
        recommendAB = RecommendWithInteractionAB().also {
            ABTest.register(it, viewLifecycleOwner.lifecycle)
        }
        super.processLogic()
    }

    override fun onDataExposure(data: NCCommonItemBean) {
    }

    override fun refresh() {
        // Dedup keys are cleared before the base refresh, so a reloaded first page is not filtered
        // against the old list; the header is refreshed after.
        loadedItemKeys.clear()
        super.refresh()

        mViewModel.refreshHeader()
    }

    override fun onStop() {
        super.onStop()
        // Both players are stopped and cleared when the fragment stops, so no video keeps playing
        // in the background.
        stopVideo()
    }

    private fun stopVideo() {
        ListVideoManager.stopNow()
        ListVideoManager.clearNow()
        JobVideoManager.stopNow()
        JobVideoManager.clearNow()
    }

    /**
     * Inner class, so its binders and callbacks can reach the fragment's view model,
     * homePageParams and lastClickPosition. Each item class is registered with exactly one binder.
     */
    inner class HomePageV3RecommendAdapter : SkeletonBaseBinderAdapter(), LoadMoreModule {

        private val gioReporter = object : GioReporter() {
            override fun getPageName(): String {
                return homePageParams.pageName
            }

            override fun getTabName(): String {
                return homePageParams.tabName1
            }

            // The four-argument form forwards with a null extra map.
            override fun gioReport(position: Int, data: NCCommonItemBean, intent: Intent?, event: String?) {
                gioReport(position, data, intent, event, null)
            }

            override fun gioReport(
                position: Int,
                data: NCCommonItemBean,
                intent: Intent?,
                event: String?,
                map: Map<String, String>?
            ) {
                // The reported position includes header rows, so the header count is subtracted
                // before tracking. The event name selects the GioHomeData call; an unknown event
                // copies the map into extension variables and is reported as a social click.
                homePageParams.position = position - headerLayoutCount
                homePageParams.data = data
                when (event) {
                    "contentInteractive" -> GioHomeData.contentInteractive(homePageParams, map)
                    "videoCoverClick" -> GioHomeData.videoCoverClick(homePageParams)
                    "imgClick" -> GioHomeData.imgClick(homePageParams)
                    "contentSubjectClick" -> GioHomeData.contentSubjectClick(homePageParams, map)
                    "like" -> GioHomeData.homeDataLike(homePageParams)
                    "commentClick" -> GioHomeData.commentClick(homePageParams)
                    "dislike" -> GioHomeData.homeDataDislike(homePageParams)
                    "userAreaClick" -> GioHomeData.userAreaClick(homePageParams)
                    else -> {
                        map?.run {
                            for ((k, v) in this.entries) {
                                homePageParams.extentionTrackVar(k, v)
                            }
                        }
                        GioHomeData.socialDataClick(homePageParams)
                    }
                }

                // When an intent is given, the page's log id is added as an extra and, if a data
                // extra is present, also put inside that JSONObject, which is then stored back.
                intent?.run {
                    putExtra("logId", LogIdManager.getLogId(homePageParams.pageType))
                    getSerializableExtra("data")?.let { data ->
                        data as JSONObject
                        data.put("logId", LogIdManager.getLogId(homePageParams.pageType))
                        putExtra("data", data)
                    }
                }

                // Keeps the largest raw position, header included, across reports.
                lastClickPosition = max(lastClickPosition, position)
            }
        }

        init {
            // ac serves as the activity for every binder; if it is null when the adapter is built,
            // no binder is registered.
            ac?.run {

                addItemBinder(ContentVo::class.java, NCCommonContentItemProvider(this, gioReporter, { contentVo, position ->
                    showContentDislikeSheet(this@HomeV3RecommendFragment, this, this@HomePageV3RecommendAdapter, contentVo, position)
                }))
                addItemBinder(Moment::class.java, NCCommonMomentItemProvider(this, gioReporter, { moment, position ->
                    showMomentDislikeSheet(this@HomeV3RecommendFragment, this, this@HomePageV3RecommendAdapter, moment, position)
                }))
                // Ads get their own dislike sheet that reports the ad id rather than a content id.
                addItemBinder(RecommendAd::class.java, NCCommonRecommendAdItemProvider(this, gioReporter) { recommendAd, position ->
                    showRecommendAdDislikeSheet(this@HomeV3RecommendFragment, this, this@HomePageV3RecommendAdapter, recommendAd, position)
                })
                // Skeleton rows are placeholders shown while loading.
                addItemBinder(Skeleton::class.java, SkeletonItemProvider())
                addItemBinder(Video::class.java, NCCommonListVideoItemProvider(this, gioReporter))
                addItemBinder(JobVideo::class.java, NCCommonJobVideoItemProvider(this, gioReporter))
                addItemBinder(SubjectCard::class.java, NCCommonSubjectItemProviderV2(this, gioReporter))

                addItemBinder(RecommendLive::class.java, NCCommonLiveItemProvider(this, gioReporter))
                addItemBinder(NCFeedAd::class.java, NCFeedAdBinder(this))

                // Creativity ads get a dislike handler plus a handler that reads the tracking
                // contents of their neighbours.
                addItemBinder(ContentCreativityAd::class.java, NCContentCreativityAdItemProvider(this, gioReporter, dislikeHandler = { contentVo, position ->
                    showCreativityAdDislikeSheet(this@HomeV3RecommendFragment, this, this@HomePageV3RecommendAdapter, contentVo, position)
                }, createAppointedBSContentHandler = {
                    getAdjacentBSContents(this@HomeV3RecommendFragment, it)
                }))

                addItemBinder(FeedPublishGuideModel::class.java, FeedPublishGuideItemProvider(this, gioReporter))
            }
        }

        private fun getAdjacentBSContents(
            fragment: HomeV3RecommendFragment,
            position: Int
        ): List<String> {
            // Collects bSContent from the items directly before and after position when they
            // implement AdMonitorBSService, skipping null values. The previous neighbour is read
            // only from index 1 upward, so index 0 is never consulted; example: position 3 reads
            // indexes 2 and 4, and position 1 reads only index 2.
            val appointedBSContents = mutableListOf<String>()
            if (position - 1 > 0) {
                if (fragment.mAdapter.data[position - 1] is AdMonitorBSService) {
                    val preItem = fragment.mAdapter.data[position - 1] as AdMonitorBSService
                    preItem.bSContent?.let { appointedBSContents.add(it) }
                }
            }
            if (position + 1 < fragment.mAdapter.data.size) {
                if (fragment.mAdapter.data[position + 1] is AdMonitorBSService) {
                    val nextItem = fragment.mAdapter.data[position + 1] as AdMonitorBSService
                    nextItem.bSContent?.let { appointedBSContents.add(it) }
                }
            }

            return appointedBSContents
        }

        private fun showContentDislikeSheet(
            fragment: HomeV3RecommendFragment,
            activity: FragmentActivity,
            mAdapter: HomePageV3RecommendAdapter,
            contentVo: ContentVo,
            dataIndex: Int
        ) {
            // A content without an id is reported with an empty string id.
            fragment.mViewModel.showDislikeBottomSheet(
                activity,
                entityId = contentVo.contentData?.id ?: "",
                entityType = contentVo.contentType,
                dataIndex = dataIndex,
                data = contentVo,
                context = mAdapter.context
            )
        }

        private fun showMomentDislikeSheet(
            fragment: HomeV3RecommendFragment,
            activity: FragmentActivity,
            mAdapter: HomePageV3RecommendAdapter,
            moment: Moment,
            dataIndex: Int
        ) {
            // A moment without an id is reported with an empty string id.
            fragment.mViewModel.showDislikeBottomSheet(
                activity,
                entityId = moment.momentData?.id ?: "",
                entityType = moment.contentType,
                dataIndex = dataIndex,
                data = moment,
                context = mAdapter.context
            )
        }

        private fun showRecommendAdDislikeSheet(
            fragment: HomeV3RecommendFragment,
            activity: FragmentActivity,
            mAdapter: HomePageV3RecommendAdapter,
            recommendAd: RecommendAd,
            dataIndex: Int
        ) {
            // Reported as type AD with a null data item; a missing ad id becomes the string "0".
            fragment.mViewModel.showDislikeBottomSheet(
                activity = activity,
                recommendAd.adInfo?.adId?.toString() ?: 0L.toString(),
                EntityTypeEnum.AD.value,
                data = null,
                dataIndex = dataIndex,
                context = mAdapter.context
            )
        }

        private fun showCreativityAdDislikeSheet(
            fragment: HomeV3RecommendFragment,
            activity: FragmentActivity,
            mAdapter: HomePageV3RecommendAdapter,
            creativityAd: ContentCreativityAd,
            dataIndex: Int
        ) {
            // Reported as a creativity ad with a null data item; a missing ad id becomes an empty
            // string.
            fragment.mViewModel.showDislikeBottomSheet(
                activity = activity,
                entityId = creativityAd.adInfo?.adId ?: "",
                entityType = EntityTypeEnum.FEED_CREATIVITY_AD.value,
                data = null,
                dataIndex = dataIndex,
                context = mAdapter.context
            )
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Load-more is triggered when the list is within 4 items of its end.
                preLoadNumber = 4
            }
        }

        fun lastCursorScoredContent(): NCCommonItemBean? {
            // Scans back from the last exposed index to 0 for the nearest item with a non-zero
            // cursorScore, skipping indexes beyond the adapter size, and returns null if none is
            // found. Example: last exposed index 11, with scores only at 4 and 8, returns item 8.
            for (i in lastExposureIndex() downTo 0) {
                if (i >= mAdapter.data.size) {
                    continue
                }
                val data = mAdapter.data[i]
                if (data is NCExtraCommonItemBean && data.cursorScore != 0.0) {
                    return data as NCCommonItemBean
                }
            }
            return null
        }
    }
}
