/*
 * Drives the home page: it fetches head info, tab order, hot searches, the activity ad, the
 * publish tip and the push-down guide, and hands each result to the UI through LiveData, mostly
 * one-shot SingleLiveEvent. The tab list always starts with the fixed follow and recommend tabs,
 * and server or user-managed tabs are appended after them. updateViewPager replaces the list only
 * when it differs and then signals a pager and title redraw. onResume controls loading: it does a
 * full load while homeHeadInfo is null, and afterwards runs any refresh that refreshPage deferred
 * while the screen was below STARTED. EventBus delivers tab-manager saves and recommend-setting
 * events.
 */
package com.elvovel.app.florida.modules.homePageV3

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.ad.platform.third_party.gromore.feed.GroMoreFeedAdManager
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.appconfig.ConfigFactory
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigChangeObserver
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.common.event.RecommendSettingOpenEvent
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.bigSearch.ab.AISearchABObserver
import com.elvovel.app.florida.modules.homePageV3.api.HomePageV3Api
import com.elvovel.app.florida.modules.homePageV3.entity.HomeHeadInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeTopAdInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3PublishTipInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.entity.HotQueryList
import com.elvovel.app.florida.modules.homePageV3.entity.NCPublishDownPushGuideModel
import com.elvovel.app.florida.modules.homePageV3.entity.UserCompleteGuideInfo
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.RecommendPageTraceIdManager
import com.elvovel.app.florida.modules.homePageV3.tab.event.HomeV3TabManagerSaveEvent
import com.elvovel.app.florida.modules.homePageV3.utils.HomePageV3Utils
import com.elvovel.app.florida.modules.homePageV3.widget.NCPublishRewardBannerView
import com.elvovel.app.florida.modules.homePageV3.widget.slidingGuide.HomeSlidingGuideUtils
import com.elvovel.app.florida.modules.main.MainViewModel
import com.elvovel.app.florida.modules.main.entity.HomeTabGuideStatus
import com.elvovel.app.florida.modules.main.entity.RecommendAutoSwipeEvent
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.entity.RemoteConfigData
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.ABTest
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BankPageState
import unnamed.FeedAdManager
import unnamed.NightModeHelper
import unnamed.PageFilterInfo
import unnamed.PathTracker
import unnamed.UserInfoManager2 as UserInfoManager

class HomePageV3ViewModel(
    app: Application,
) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Last activity ad handed to onActivityAdInfo, from the cache or the network; it is kept even
     * when invalid. showActivityAdTip and showSalarySearchTip read it.
     */
    private var activityAdInfo: HomeTopAdInfo? = null

    /**
     * 首页feed广告管理器
     */
    var homePageFeedAdManager: GroMoreFeedAdManager? = null

    /**
     * Cleared by handleHeadInfo whenever a head info result arrives, whether the request succeeded
     * or failed.
     */
    var isRefreshDataByRefreshLayout = false

    /**
     * Set by refreshPage when the lifecycle is below STARTED and read by onResume. It is cleared
     * once a refresh actually runs.
     */
    @JvmField
    var needRefreshPageWhenResume = false

    /**
     * Cleared at the start of getHeadInfo. onResume only uses it when no deferred page refresh is
     * pending.
     */
    var needRefreshHeadInfoWhenResume = false

    /**
     * onResume刷新页面时是否强制刷新
     */
    @JvmField
    internal var needRefreshAllSubPages = false

    /**
     * Must stay declared before homeV3TabList, because that list's initializer calls
     * getLocalStableTabData, which reads this value. Changed only through updateRecommendTabName.
     */
    var recommendTabName = "推荐"
        private set

    /**
     * Index 0 is the follow tab and index 1 is the recommend tab. The tab fields below index into
     * this list during construction, so it must never start with fewer than two entries.
     */
    val homeV3TabList = arrayListOf<HomeV3TabTagData>().apply {
        addAll(getLocalStableTabData())
    }

    /**
     * 当前tab
     */
    var tabNow: HomeV3TabTagData = homeV3TabList[1]
    /**
     * Tab selected before the tab manager opened; the tab-manager save handler looks it up to
     * decide which page to reselect.
     */
    var tabBeforeManageTab: HomeV3TabTagData = homeV3TabList[1]
    /**
     * Set from the unread-feed request and cleared locally by readUnread.
     */
    var showFeedRed = false
    var hasLoadAd = false

    /**
     * Turned false at the end of every onResume, so it is true only until the first resume
     * completes.
     */
    var isFirstTimeResume = true

    /**
     * Always receives a non-null value, because handleHeadInfo substitutes an empty HomeHeadInfo
     * on failure.
     */
    var homeHeadInfoLiveData = SingleLiveEvent<HomeHeadInfo>()
    var homeHeadInfo: HomeHeadInfo? = null

    /**
     * A null value is treated as 0 by canSubContentRefresh. resetSubContentEnvironment sets it
     * back to 0.
     */
    val subContentOffsetLiveData = MutableLiveData<Int>()

    /**
     * Emitted true whenever tab titles or the feed red dot need redrawing: after a tab list
     * change, an unread check, or a recommend tab rename.
     */
    var miRefreshLiveData = SingleLiveEvent<Boolean>()

    /**
     * Emitted only when updateViewPager actually changes the tab list.
     */
    var vpRefreshLiveData = SingleLiveEvent<Boolean>()
    /**
     * Index of the page to select after a tab manager save. It can be -1 if no recommend tab is
     * present.
     */
    var vpPageLiveData = SingleLiveEvent<Int>()

    /** 0->RecyclerView.SCROLL_STATE_IDLE: not scrolling
     *  1->RecyclerView.SCROLL_STATE_DRAGGING: scrolling caused by dragging
     *  2->RecyclerView.SCROLL_STATE_SETTLING: scrolling caused by settling */
    var scrollStateLiveData = SingleLiveEvent<Int>()

    /**
     * The first value is a refresh counter and the second is isForce; see refreshPage.
     */
    val refreshPageLiveData = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * A null message means the refresh stopped without an error text.
     */
    val stopRefreshLiveData = SingleLiveEvent<String?>()
    val showCompletionGuideLiveData = SingleLiveEvent<UserCompleteGuideInfo?>()
    val searchHotQueryListLiveData = MutableLiveData<HotQueryList?>()

    /**
     * Emitted after every head info result, success or failure.
     */
    val adBoxLiveData = SingleLiveEvent<Boolean>()
    val clearGuideLiveData = SingleLiveEvent<Boolean>()

    /**
     * 需要启动的页面
     */
    val startCompletionAcLiveData = SingleLiveEvent<Boolean>()

    val activityAdInfoLiveData = SingleLiveEvent<HomeTopAdInfo?>()
    val activityAdInfoGuideLiveData = SingleLiveEvent<HomeTopAdInfo?>()
    val publishTipInfoLiveData = SingleLiveEvent<HomeV3PublishTipInfo?>()
    val downPushInfoLiveData = SingleLiveEvent<NCPublishDownPushGuideModel?>()
    val startRefreshAnimLiveData = SingleLiveEvent<Boolean>()
    val showPrivateDomainViewLiveData = SingleLiveEvent<Boolean>()

    // 首页顶部Search的引导
    val guideSalarySearchLiveData = SingleLiveEvent<Boolean>()

    // 首页推荐页滑动手势引导
    val guideSlideLiveData = SingleLiveEvent<Boolean>()

    // 首页搜索入口气泡引导
    val homeSearchEntryGuideLiveData = SingleLiveEvent<Boolean>()

    /**
     * 首页tab编辑引导
     */
    val guideTabMgrLiveData = SingleLiveEvent<Boolean>()

    /**
     * feed广告管理器是否已就绪
     */
    val feedAdManagerReadyLiveData = MutableLiveData<Boolean>()

    /**
     * 推荐页是否可以加载广告
     */
    val recommendPageCanLoadAdLiveData = MutableLiveData<Boolean>()

    /**
     * Carries HeaderStyle.bgUrl; null means the default header background.
     */
    val topBgLiveData = SingleLiveEvent<String?>()

    override var registerEventBus: Boolean = true

    /**
     * Swaps in a recommend tab that carries the current recommendTabName. Only when replaceTab
     * reports a change are the titles redrawn and a forced refresh started.
     */
    private fun changeAdapterTitleByiSRecommend() {
        if (HomePageV3Utils.replaceTab(
                homeV3TabList,
                HomeV3TabTagData("recommend", "-1", recommendTabName),
            )
        ) {
            miRefreshLiveData.value = true
            refreshPage(true)
        }
    }

    /**
     * The slide gesture tip has priority; the search tip is only tried when the slide tip was not
     * shown.
     */
    private fun checkSlideTip() {
        if (showSlideTip()) return
        showSearchTip()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecommendSettingOpenEvent) {
        // Opening the recommend setting forces a full sync of all configs.
        ConfigFactory.INSTANCE.syncAll(true)
    }

    /**
     * Supplies the trace id sent with the first-party creative ad check.
     */
    var recommendPageTraceIdManager = RecommendPageTraceIdManager()

    /**
     * Tops up feed ads on the manager when one exists, then tells the recommend page it may load
     * ads.
     */
    private fun doWhenRecommendPageCanLoadAd() {
        homePageFeedAdManager?.run { makeSureHasAD() }
        recommendPageCanLoadAdLiveData.value = true
    }

    /**
     * Decision: with no feed ad manager, or one that already loaded a feed ad, loading is allowed
     * at once. Otherwise the server is asked whether a first-party creative ad exists. A true
     * result blocks loading, while a false or null result, or a failed request, allows it.
     */
    fun checkRecommendPageCanStartLoadAd() {
        homePageFeedAdManager?.let {
            if (!it.hasLoadedFeedAd) {
                launchApi({
                    val traceId = recommendPageTraceIdManager.getTraceId(false)
                    HomePageV3Api.service().checkHasFirstPartyCreativityAd(traceId)
                }).success {
                    if (it?.result == true) {
                        // Leaves recommendPageCanLoadAdLiveData untouched, so the recommend page
                        // never receives the go-ahead.
                        return@success
                    } else {
                        doWhenRecommendPageCanLoadAd()
                    }
                }.fail {
                    doWhenRecommendPageCanLoadAd()
                }.launch()
            } else {
                doWhenRecommendPageCanLoadAd()
            }
        } ?: doWhenRecommendPageCanLoadAd()
    }

    fun clearGuideInfo() {
        clearGuideLiveData.value = true
    }

    /**
     * Shows the cached ad first so the UI has something at once, then lets the network result
     * overwrite it. On failure, null is passed, which also replaces the cache with an empty value.
     */
    private fun getActivityInfo() {
        val cacheActivityInfoJson = SPUtils.getString("key_homeV3_activity_info", "")
        onActivityAdInfo(JsonUtils.fromJson(cacheActivityInfoJson, HomeTopAdInfo::class.java))

        launchApi { HomePageV3Api.service().getHomeTopAdInfo() }
            .success {
                onActivityAdInfo(it?.result)
            }.fail {
                onActivityAdInfo(null)
            }
            .errorTip(false)
            .launch()
    }

    private fun getDownPushInfo() {

        // Returns without emitting when the banner should not show, so observers keep the previous
        // value.
        if (!NCPublishRewardBannerView.isShouldShow()) return

        launchApi { HomePageV3Api.service().getDownPushInfo() }
            .success {
                downPushInfoLiveData.value = it
            }
            .errorTip(false)
            .launch()
    }

    /**
     * A null response counts as no red dot; the titles are redrawn either way.
     */
    fun getHasFeedRed() {
        launchApi { HomePageV3Api.service().getHasUnreadFeed() }
            .success { hasReddot ->
                showFeedRed = hasReddot == true
                miRefreshLiveData.value = true
            }
            .launch()
    }

    fun getHeadInfo() {
        // Cleared before the request so a resume during loading does not fetch head info again.
        needRefreshHeadInfoWhenResume = false
        launchApi { HomePageV3Api.service().getHeadInfo() }
            .success {
                handleHeadInfo(it)
            }
            .fail {
                // Failure messages are toasted only when present; the page is still updated with
                // an empty head info below.
                it?.message?.let { msg ->
                    Toaster.showToast(msg)
                }
                handleHeadInfo(null)
            }
            .launch()
    }

    fun getHotSearchInfo() {
        launchApi { HomePageV3Api.service().getHotSearchInfo() }
            .success {
                searchHotQueryListLiveData.value = it
            }.fail {
                searchHotQueryListLiveData.value = null
            }
            .launch()
    }

    private fun getPublishTipInfo() {
        val sp = SPUtils.getString("home-publish-ugc-tip-showed")
        // An empty string is sent when no tab URL has been stored.
        val anchorTabUrl = sp ?: ""

        launchApi { HomePageV3Api.service().getHomePublishTipInfo(anchorTabUrl) }
            .success { info ->
                publishTipInfoLiveData.value = info
            }.errorTip(false)
            .launch()
    }

    /**
     * Server tabs are appended after freshly built local tabs; a response without tabs leaves the
     * list unchanged.
     */
    fun getNewHomeTabInfo() {
        launchApi { HomePageV3Api.service().getNewHomeTabOrderInfo() }
            .success {
                it?.tabs?.also { tabs ->
                    updateViewPager(homeV3TabList, tabs)
                }
            }.launch()
    }

    /**
     * A caching failure is only logged and does not stop the UI update. Afterwards homeHeadInfo is
     * never null, which onResume uses to tell a first load from a later resume.
     */
    private fun handleHeadInfo(homeHeadInfo: HomeHeadInfo?) {
        if (homeHeadInfo != null) {
            try {
                CacheUtil.cacheObj(
                    "cache",
                    "/home/personal-v2",
                    homeHeadInfo,
                )
            } catch (e: Exception) {
                PalLog.printE(e.message)
            }
            this.homeHeadInfo = homeHeadInfo
        } else {
            this.homeHeadInfo = HomeHeadInfo()
        }
        homeHeadInfoLiveData.value = this.homeHeadInfo
        adBoxLiveData.value = true
        isRefreshDataByRefreshLayout = false
    }

    private fun onActivityAdInfo(activityAdInfo: HomeTopAdInfo?) {
        this.activityAdInfo = activityAdInfo
        // A null ad is stored as an empty string, which clears the previous cache entry.
        SPUtils.putData("key_homeV3_activity_info", JsonUtils.toJsonString(activityAdInfo) ?: "")
        // Invalid ads are emitted as null but still kept in activityAdInfo and in the cache.
        activityAdInfoLiveData.value = activityAdInfo?.takeIf { it.isValid() }
        if (activityAdInfo?.isValid() == true) {
            trackAdInfo(activityAdInfo)
        }
    }

    private fun registerRemoteConfigChangeObserver() {
        // Requires lifecycleOwner to be set before processLogic runs; otherwise the !! throws.
        MainRemoteConfigManager.get().observe(lifecycleOwner!!, RemoteConfigChangeObserver())
    }

    /**
     *
     * 存储首页V3的tag标签栏排序和隐藏的tab
     * @param list ArrayList<HomeV3TabTagData>
     */
    private fun saveTabManagerData(list: ArrayList<HomeV3TabTagData>) {
        // Sent without success or failure handling; the local tab list is updated by the caller
        // regardless.
        launchApi { HomePageV3Api.service().saveTabManagerData(hashMapOf("tags" to list)) }.launch()
    }

    private class RemoteConfigChangeObserver : MainRemoteConfigChangeObserver() {

        override fun onConfigChanged(config: RemoteConfigData) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HomeV3TabManagerSaveEvent) {
        saveTabManagerData(event.tabList)
        // A snapshot taken before the list is replaced, used to find tabs the user has just added.
        val originData = arrayListOf<HomeV3TabTagData>().apply { addAll(homeV3TabList) }
        val isTabChanged = updateViewPager(homeV3TabList, event.tabList, isKeepSubscribeData = true)
        Gio.track(
            "activityPopClick",
            mapOf(
                "popType_var" to "tab选择",
                "pageName_var" to "首页",
                "isChange_var" to (if (isTabChanged) "是" else "否"),
                "pageTabID_var" to HomePageV3Utils.getTabListIdStr(event.tabList),
            ),
        )

        // 管理前选中的tab在新列表中的位置
        var firstIndexInOldList = homeV3TabList.indexOfFirst { it == tabBeforeManageTab }
        // Fixed tabs are the ones with categoryType "-1"; their count offsets indexes from the
        // event list into the full list.
        val subscribeList: ArrayList<HomeV3TabTagData> = arrayListOf<HomeV3TabTagData>().apply {
            homeV3TabList.forEach {
                if (it.categoryType == "-1") {
                    add(it)
                }
            }
        }
        val subscribeListCount = subscribeList.count()
        // The previously selected tab was removed. Example: old list [follow, recommend, A, B]
        // with C selected, and the saved list [A, D, B]. C is not found; D is the first new tab,
        // at index 1 of the saved list, so 1 + 2 gives page 3.
        if (firstIndexInOldList < 0) {
            if (homeV3TabList.size > subscribeListCount) {
                // 选中第一个新加入的tab
                val indexOfFirst = event.tabList.indexOfFirst { !originData.contains(it) }
                if (indexOfFirst >= 0) {
                    firstIndexInOldList = indexOfFirst + subscribeListCount
                }
            }
            if (firstIndexInOldList < 0) {
                // 否则选中推荐tab
                firstIndexInOldList = homeV3TabList.indexOfFirst { it.tagId == "recommend" }
            }
        }
        vpPageLiveData.value = firstIndexInOldList
    }

    /**
     * Emits the guide only if this ad's guide has not been recorded as shown under its name key
     * and a valid ad is currently on display.
     */
    private fun showActivityAdTip(): Boolean {
        activityAdInfo?.let {
            val isAdShowed = SPUtils.getBoolean(adInfoCacheKey(it), false)
            if (isAdShowed) return false

            if (activityAdInfoLiveData.value != null) {
                activityAdInfoGuideLiveData.value = it
                return true
            }
            return false
        } ?: return false
    }

    /**
     * 首页顶部薪资搜索引导tip, 返回值代表是否弹出该tip
     */
    private fun showSalarySearchTip(): Boolean {
        // 有有效运营活动时不展示该tip
        val shouldShowAdTip = activityAdInfo?.isValid() != true
        val cacheData = SPUtils.getBoolean(CACHE_KEY_HOME_SALARY_SEARCH_GUIDED)
        // shouldShowAdTip is true when there is no valid activity ad. The tip shows only if it has
        // not been recorded as guided and no valid ad is present.
        if (!cacheData && shouldShowAdTip) {
            guideSalarySearchLiveData.value = true
            return true
        }
        return false
    }

    /**
     * 取缓存判断是否需要展示向左滑动手势tip, 返回值代表是否弹出该tip
     */
    private fun showSlideTip(): Boolean {
        // Requires a logged-in user whose homeMaskFlag is set, and the sliding guide must still be
        // due.
        if (UserInfoManager.isLogin()) {
            UserInfoManager.getUserInfo()?.let {
                if (it.homeMaskFlag && HomeSlidingGuideUtils.shouldShow()) {
                    guideSlideLiveData.value = true
                    return true
                }
            }
        }
        return false
    }

    private fun showTabSubscribeMgrTip(): Boolean {
        // The guide is emitted for as long as this flag reads false.
        val cacheData = SPUtils.getBoolean("key_homeV3_tab_manager_guide")
        if (!cacheData) {
            guideTabMgrLiveData.value = true
            return true
        }
        return false
    }

    /**
     * top背景renew
     */
    private fun updateActivityWebBackground(data: HomeV3TabTagData) {
        // In night mode the dark image is used when it is non-empty; otherwise the light image is
        // used. An empty light image becomes null, which means the default header.
        val bgUrl = data.run {
            val tagHeaderBgImgDark = tagHeaderBgImgDark
            if (NightModeHelper.isNight() && !tagHeaderBgImgDark.isNullOrEmpty()) {
                tagHeaderBgImgDark
            } else {
                tagHeaderBgImg?.ifEmpty { null }
            }
        }
        updateHeaderStyle(HeaderStyle(bgUrl))
    }

    /**
     * @param isKeepSubscribeData 是否保留当前categoryType为-1的tab
     * @return 是否有变化
     */
    private fun updateViewPager(
        oldList: ArrayList<HomeV3TabTagData>?,
        newList: ArrayList<HomeV3TabTagData>,
        isKeepSubscribeData: Boolean = false,
    ): Boolean {
        // Order matters: the result is the fixed tabs followed by newList. With
        // isKeepSubscribeData the current fixed tabs are kept as they are; otherwise they are
        // rebuilt with the current recommendTabName.
        val oldValue = oldList ?: arrayListOf()
        val allNewList = arrayListOf<HomeV3TabTagData>()
        if (isKeepSubscribeData) {
            allNewList.addAll(homeV3TabList.filter { it.categoryType == "-1" })
        } else {
            allNewList.addAll(getLocalStableTabData())
        }
        allNewList.addAll(newList)
        // The comparison is element-wise and order-sensitive. For example, [follow, recommend, A,
        // B] against [follow, recommend, B, A] counts as a change. Identical lists emit nothing,
        // so the pager is not reset.
        if (oldValue.size != allNewList.size || oldValue.indices.any { oldValue[it] != allNewList[it] }) {
            homeV3TabList.clear()
            homeV3TabList.addAll(allNewList)
            vpRefreshLiveData.value = true
            miRefreshLiveData.value = true
            return true
        }
        return false
    }

    /**
     * Returns new instances on each call, so callers may add to or mutate the list.
     */
    private fun getLocalStableTabData(): ArrayList<HomeV3TabTagData> {
        return arrayListOf(
            HomeV3TabTagData("follow", "-1", "关注"),
            HomeV3TabTagData("recommend", "-1", recommendTabName),
        )
    }

    /**
     * 广告引导展示记录的缓存key
     */
    fun adInfoCacheKey(adInfo: HomeTopAdInfo) = "key_homeV3_top_ad_guide" + adInfo.name

    /**
     * 注册 AI 搜索 AB
     */
    override fun buildView() {
        // Registered before super.buildView so the AI search AB observer is bound to the owner's
        // lifecycle.
        ABTest.register(aiSearchAB, lifecycleOwner?.lifecycle)
        super.buildView()
    }

    /**
     * A negative offset blocks refresh; an unset offset allows it.
     */
    fun canSubContentRefresh(): Boolean = (subContentOffsetLiveData.value ?: 0) >= 0

    /**
     * 删除红点
     */
    fun readUnread() {
        // The local flag is cleared immediately without waiting for the server, and no request is
        // sent when there is no red dot.
        if (showFeedRed) {
            launchApi { HomePageV3Api.service().readUnread() }.launch()
            showFeedRed = false
        }
    }

    fun refreshPage(isForce: Boolean, isClick: Boolean = false) {
        // The 2000 ms fast-click guard also applies to calls that are not clicks, such as the
        // deferred refresh in onResume. Calls are dropped while the shared recommend-loading flag
        // is set.
        if (CommonUtil.isFastDoubleClick(2000) || isRecommendLoading) {
            return
        }
        viewModelScope.launch {
            // start the refresh animation and give it 600 ms before refreshing
            if (isClick) {
                startRefreshAnimLiveData.value = true
                delay(600)
            }
            // The state is checked after the 600 ms delay. If the screen is below STARTED, the
            // work is deferred to onResume, and a later deferred call overwrites isForce.
            if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                getHeadInfo()
                getNewHomeTabInfo()
                getHotSearchInfo()
                // The first value is a counter bumped on every refresh so each emission differs,
                // even when isForce repeats; a null value starts it from 0, so the first refresh
                // emits 1.
                refreshPageLiveData.value =
                    (refreshPageLiveData.value?.first ?: 0) + 1 to isForce
                needRefreshPageWhenResume = false
            } else {
                needRefreshAllSubPages = isForce
                needRefreshPageWhenResume = true
            }
        }
    }

    /**
     * Called on every resume: one page view, one search button view and four module exposure
     * events.
     */
    fun reportPageView() {
        // 上报首页浏览埋点
        Gio.track(
            "APPpageView",
            mapOf(
                "pageName_var" to "首页",
                "isLogin_var" to if (UserInfoManager.isLogin()) "登录" else "未登录",
                "pageTab1_var" to PageFilterInfo.tabLevel1,
                "pageFilter1_var" to PageFilterInfo.pageFilter1,
                "pageFilter2_var" to PageFilterInfo.pageFilter2,
            ),
        )
        Gio.track(
            "searchButtonView",
            mapOf(
                "pageName_var" to "首页",
                "pageTab1_var" to PageFilterInfo.tabLevel1,
            ),
        )
        Gio.track(
            "homeView",
            mapOf(
                "bit_var" to "网申日历",
            ),
        )
        Gio.track(
            "homeView",
            mapOf(
                "bit_var" to "热门职位",
            ),
        )
        Gio.track(
            "homeView",
            mapOf(
                "bit_var" to "网申助手",
            ),
        )
        Gio.track(
            "homeView",
            mapOf(
                "bit_var" to "prompt题单",
            ),
        )
    }

    fun resetSubContentEnvironment() {
        // Resets the scroll offset so canSubContentRefresh allows refresh again, and restores the
        // default header.
        subContentOffsetLiveData.value = 0
        updateHeaderStyle(HeaderStyle.DEFAULT)
    }

    fun showCompletionGuide(guideInfo: UserCompleteGuideInfo?) {
        showCompletionGuideLiveData.value = guideInfo
    }

    fun stopRefresh(errMsg: String? = null) {
        stopRefreshLiveData.value = errMsg
    }

    fun trackAdInfo(info: HomeTopAdInfo?) {
        // A null ad is tracked with an empty activity name.
        val name = info?.name ?: ""
        val pageName = "app首页"
        Gio.track("autumnActivityEnter", hashMapOf("activityName_var" to name, "pageName_var" to pageName))
    }

    /**
     * 根据当前 tab 更新背景
     */
    fun updateBackgroundForCurrentTab(index: Int) {
        // An out-of-range index falls back to the default header instead of throwing.
        if (index < 0 || index >= homeV3TabList.size) {
            updateHeaderStyle(HeaderStyle.DEFAULT)
            return
        }

        val currentTab = homeV3TabList[index]
        // HOTLIST and PGC tabs leave the current header unchanged, ACTIVITYWEB tabs use their own
        // background, and all other types reset it.
        when (currentTab.businessType) {
            "HOTLIST" -> {
                // nothing to do
            }

            "ACTIVITYWEB" -> {
                updateActivityWebBackground(currentTab)
            }

            "PGC" -> {
                // nothing to do
            }

            else -> {
                updateHeaderStyle(HeaderStyle.DEFAULT)
            }
        }
    }

    fun updateHeaderStyle(headerStyle: HeaderStyle) {
        topBgLiveData.value = headerStyle.bgUrl
    }

    /**
     * 修改首页推荐tab名称
     */
    fun updateRecommendTabName(tabName: String) {
        // Only a different name triggers the title swap and the forced refresh.
        if (recommendTabName != tabName) {
            recommendTabName = tabName
            changeAdapterTitleByiSRecommend()
        }
    }

    /**
     * @param pageViewTime 页面开始展示的时间戳(毫秒)
     */
    fun homePageViewTimeReport(
        pageViewTime: Long,
        nowIndex: Int,
    ) {
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewTime).toDouble() / (60 * 1000),
                "pageName_var" to "首页",
                "pageTab1_var" to
                    if (nowIndex in 0..<homeV3TabList.size) {
                        homeV3TabList[nowIndex].tagName
                    } else {
                        ""
                    },
            ),
        )
    }

    /**
     * 发布tip定时显示
     * 只有 API有返回、tip有内容、tip关闭后3天，才会再出现
     */
    fun isPublishTipCanShow(tipInfo: HomeV3PublishTipInfo?): Boolean {
        // 无数据 或者不该显示
        if (tipInfo == null || tipInfo.shouldShow == false) {
            return false
        }
        // tip无内容
        if (tipInfo.tips.isNullOrEmpty()) {
            return false
        }
        // tip曾经显示过
        val publishTipShowedTime = SPUtils.getLong("key_homeV3_publish_tip_info")
        // The product 3·24·60·60·1000 is 259,200,000, which is still within Int range. The tip is
        // allowed once more than three days have passed since the stored time.
        if (System.currentTimeMillis() - publishTipShowedTime > 3 * 24 * 60 * 60 * 1000) {
            return true
        }
        return false
    }

    /**
     * 通知 feed广告管理器已初始化
     */
    fun notifyFeedAdManagerReady() {
        feedAdManagerReadyLiveData.value = true
    }

    /**
     * 通知展示私域view
     */
    fun notifyShowPrivateDomainView() {
        showPrivateDomainViewLiveData.value = true
    }

    /**
     * Without a MainViewModel, or outside guide mode, a click refreshes with the animation. In
     * guide mode with SWIPE status, it posts an auto-swipe event instead.
     */
    fun onHomeTabClicked(mainViewModel: MainViewModel?) {
        if (mainViewModel == null) {
            refreshPage(false, true)
            return
        }
        val homeTabStyle = mainViewModel.homeTabStyle()
        if (homeTabStyle.isGuideMode) {
            // 上滑引导，那么就触发滑动
            if (homeTabStyle.status == HomeTabGuideStatus.SWIPE) {
                EventBus.getDefault().post(RecommendAutoSwipeEvent())
            } else {
                refreshPage(false, true)
            }
        } else {
            refreshPage(false, true)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        FeedAdManager.fetchFeedAdConfig()
        // A null homeHeadInfo means head info has never arrived, so everything is loaded.
        // Otherwise a deferred full refresh takes priority over a head-info-only reload.
        if (homeHeadInfo == null) {
            getHeadInfo()
            getNewHomeTabInfo()
            getHotSearchInfo()
        } else {
            if (needRefreshPageWhenResume) {
                refreshPage(needRefreshAllSubPages)
            } else if (needRefreshHeadInfoWhenResume) getHeadInfo()
        }
        getHasFeedRed()
        PathTracker.setPath(TAG)
        isFirstTimeResume = false
        // Reset on every resume.
        hasLoadAd = false
        reportPageView()
        checkGuideTips()
        checkSlideTip()
    }

    /**
     * 注册远程配置监听并获取下推引导信息
     */
    override fun processLogic() {
        super.processLogic()

        // Must run after lifecycleOwner is available, because registration dereferences it.
        registerRemoteConfigChangeObserver()

        getDownPushInfo()
    }

    fun putEducationRemind(text: String) {
        launchApi { HomePageV3Api.service().putHomeEducationInfo(text) }
            .success {
                // Any result other than true emits false.
                startCompletionAcLiveData.value = it?.result == true
            }
            .fail { apiResult ->
                val serverMessage = apiResult?.message ?: "服务器异常"
                Toaster.showToast(serverMessage)
            }.launch()
    }

    /**
     * 首页头部样式
     */
    data class HeaderStyle(
        val bgUrl: String? = null,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HeaderStyle> =
                object : Parcelable.Creator<HeaderStyle> {
                    override fun createFromParcel(parcel: Parcel): HeaderStyle {
                        return HeaderStyle(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<HeaderStyle?> {
                        return arrayOfNulls(size)
                    }
                }

            /**
             * bgUrl is null, which observers of topBgLiveData treat as the default background.
             */
            val DEFAULT = HeaderStyle()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bgUrl)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Being in the companion, isRecommendLoading is shared by every instance of this view model.
     */
    companion object {
        /**
         * 推荐页加载中时跳过refreshPage
         */
        var isRecommendLoading: Boolean = false
            set(value) {
                field = value
            }
        const val CACHE_KEY_HOME_SALARY_SEARCH_GUIDED = "cache_key_home_salary_search_guided"
    }

    /**
     * Initialized after all the properties above it, and registered with ABTest in buildView.
     */
    val aiSearchAB = AISearchABObserver()

    private fun checkGuideTips() {
    }

    fun showSearchTip(): Boolean {
        return false
    }
}
