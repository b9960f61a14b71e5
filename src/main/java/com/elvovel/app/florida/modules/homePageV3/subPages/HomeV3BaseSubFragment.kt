/*
 * Abstract base for a home page sub-tab that shows a feed in a RecyclerView, with an optional
 * header, load-more paging, exposure tracking, an error layout and optional feed ads. Subclasses
 * implement loadData(page) and report each result through setData, which updates pageInfo and the
 * load-more state and hands items to addNetData2List. refresh() clears state and requests page 1.
 * Whether onResume refreshes depends on loaded, needRefresh and refreshVersion, which is compared
 * against the version published by the parent fragment's HomePageV3ViewModel. buildView must run
 * before the rest, because it assigns the lateinit mAdapter and mRecyclerView.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.ad.feed.NCFeedAdRVHelper
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.databinding.FragmentHomev3BaseBinding
import com.elvovel.app.florida.modules.homePageV3.HomePageV3ViewModel
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3TabTagData
import com.elvovel.app.florida.modules.homePageV3.protocol.NCHomePageTrackProtocol
import com.elvovel.app.florida.modules.homePageV3.utils.HomePageV3Utils
import com.elvovel.app.florida.modules.main.MainViewModel
import com.elvovel.app.florida.modules.main.entity.HomeTabGuideStatus
import com.elvovel.app.florida.modules.main.entity.RecommendAutoSwipeEvent
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.entity.HomeTabEnum
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_feed.card.helper.NCCardUnitRecycledViewPool
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseModel
import unnamed.FeedAdManager
import unnamed.GenericEvent
import unnamed.LoadMoreView
import unnamed.LoginEvent
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.SdkInitManager
import unnamed.generateViewModel

abstract class HomeV3BaseSubFragment<VM : BaseViewModel<out BaseModel>> : NCBaseFragment<FragmentHomev3BaseBinding, VM>(),
    IHomeV3SubFragment, NCHomePageTrackProtocol {

    /**
     * Defaults to true and is read and written only through the isEventBusEnable overrides below.
     */
    private var isEventBusEnable = true
    protected lateinit var mRecyclerView: RecyclerView
    /**
     * setData writes curTotal into page and then calls nextPage, and initLoadMore passes the
     * resulting page to loadData; isFirstPage decides between replacing and appending the list.
     */
    protected val pageInfo: PagingInfo = PagingInfo()
    protected lateinit var mAdapter: SkeletonBaseBinderAdapter
    /**
     * Set true by setData and false by onRecycle; while false, refresh shows the skeleton and
     * resets pageInfo, and onResume always refreshes.
     */
    protected var loaded: Boolean = false
    /**
     * Set when a LoginEvent arrives while the fragment is not resumed, so the next onResume
     * refreshes; refresh clears it.
     */
    protected var needRefresh: Boolean = false
    /**
     * Last parent refresh version this fragment has handled, compared with the first component of
     * refreshPageLiveData's value.
     */
    protected var refreshVersion: Int = 0
    protected var showItemType: Boolean = false
    protected var skeletonShowing: Boolean = false
    protected var mHeaderView: View? = null

    /**
     * Hook for filling extra fields of homePageParams before each tracking call; the base
     * implementation leaves it unchanged.
     */
    open fun getHomeOtherParams(homePageParams: HomePageParams) {
    }
    /**
     * Called with 1 from refresh and with pageInfo.page from load-more; implementations are
     * expected to answer through setData.
     */
    abstract fun loadData(page: Int)
    abstract var homePageParams: HomePageParams
    abstract var pageType: Gio.PageType
    abstract val pageTabName: String
    /**
     * Read only in buildView, and only when the RecyclerView has no adapter yet.
     */
    abstract val rVAdapter: SkeletonBaseBinderAdapter

    /////////////////////////////////////// homeDataList  /////////////////////////////////////////
    var homeDataList = arrayListOf<NCCommonItemBean>()
    protected val mErrorTip: ErrorTip by lazy { ErrorTip() }
    protected open fun supportAd() = true

    protected fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

    protected fun showSkeleton(show: Boolean) {
        mAdapter.showSkeleton(show)
    }

    /**
     * Activity-scoped MainViewModel that holds the home tab guide status; by lazy caches null if
     * getAc() is null on first access.
     */
    private val acViewModel: MainViewModel? by lazy {
        getAc()?.generateViewModel(MobileApplication.myApplication, MainViewModel::class.java)
    }

    /**
     * On the first page the ad helper prepares the list and the log id is renewed before the
     * adapter list is replaced; on later pages the helper is notified after the items are
     * appended. In both cases homeDataList ends up holding every loaded page in order.
     */
    protected open fun addNetData2List(isFirstPage: Boolean, arrayList: ArrayList<NCCommonItemBean>) {
        if (isFirstPage) {
            mFeedAdHelper?.beforeSetFirstPageData(arrayList)
            updateLogId()
            homeDataList.clear()
            mAdapter.setList(arrayList)
        } else {
            mAdapter.addData(arrayList)
            mFeedAdHelper?.onSetDataAfterFirstPage()
        }
        homeDataList.addAll(arrayList)
    }

    /**
     * Tab 0 renews the log map by page type alone, while other tabs also pass their tabIndex.
     */
    private fun updateLogId() {
        homePageParams.apply {
            if (tabIndex == 0) {
                PitManager.updateLogMap(pageType)
            } else {
                PitManager.updateLogMap(pageType, tabIndex)
            }
        }
    }

    /**
     * Builds the layout: a header outside the RecyclerView, the list setup, load-more, scroll
     * hooks and exposure tracking.
     */
    override fun buildView() {
        super.buildView()
        mHeaderView = headerView
        if (mHeaderView == null) {
            mBinding.flHomev2BaseHead.visibility = View.GONE
        } else {
            mBinding.flHomev2BaseHead.visibility = View.VISIBLE
            // Clears the container first so that it holds only this header.
            mBinding.flHomev2BaseHead.removeAllViews()
            mBinding.flHomev2BaseHead.addView(mHeaderView)
        }
        mRecyclerView = mBinding.rvHomev2Base
        mBinding.rvHomev2Base.apply {
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(getAc())
            }

            // mAdapter is assigned only on this branch, and initLoadMore below reads it.
            if (adapter == null) {
                mAdapter = rVAdapter
                adapter = mAdapter
            }
            getItemDecoration()?.let { addItemDecoration(it) }
            // Each fragment gets its own pool rather than sharing one with sibling tabs.
            setRecycledViewPool(NCCardUnitRecycledViewPool())
        }

        // Must follow the adapter assignment because it configures mAdapter.loadMoreModule.
        initLoadMore()
        mBinding.rvHomev2Base.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Every scroll state change is published to the parent ViewModel and reruns the
                // exposure dispatch and the tab guide check.
                mHomePageViewModel?.scrollStateLiveData?.value = newState
                homeDataExposure()
                handleHomeTabGuide()
            }
        })

        // exposure track
        baseRecyclerViewExposureHelper = RecyclerViewExposureHelper.bind(mBinding.rvHomev2Base,
            1f, false, this) { exposureViewHolder, isEnter ->
            getHomeOtherParams(homePageParams)
            // Writes into the shared homePageParams object. Position is set even when the exposure
            // data is not an NCCommonItemBean, but only NCCommonItemBean items are tracked, as a
            // view start or a view end depending on isEnter.
            homePageParams.apply {
                position = exposureViewHolder.position
                (exposureViewHolder.exposureData as? NCCommonItemBean)?.let {
                    data = it
                    if (isEnter) {
                        GioHomeData.trackItemViewStart(
                            this,
                            exposureViewHolder.startType,
                            hashMapOf("sourceID_var" to exposureViewHolder.exposureId)
                        )
                    } else {
                        GioHomeData.trackItemViewEnd(
                            this,
                            exposureViewHolder.endType,
                            hashMapOf("sourceID_var" to exposureViewHolder.exposureId)
                        )
                    }
                }
            }
        }

        mBinding.fiFilter.isNestedScrollingEnabled = true
    }

    /**
     * When the first visible position is above 0 the guide status becomes REFRESH; at 0, or -1 on
     * an empty list, it becomes SWIPE.
     */
    private fun handleHomeTabGuide() {
        val layoutManager = mBinding.rvHomev2Base.layoutManager as? LinearLayoutManager?
        if (layoutManager != null) {
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            Logger.logD("HomeV3BaseSubFragment", "handleHomeTabGuide: $firstVisibleItem")
            if (firstVisibleItem > 0) {
                acViewModel?.let {
                    it.setHomeTabGuideStatus(HomeTabGuideStatus.REFRESH)
                }
            }else {
                acViewModel?.setHomeTabGuideStatus(HomeTabGuideStatus.SWIPE)
            }
        }
    }

    /////////////////////////////////////////  曝光 ////////////////////////////

    protected var baseRecyclerViewExposureHelper: RecyclerViewExposureHelper? = null
    /**
     * Tracks the filter click only while the fragment is resumed.
     */
    fun gioFilter() {
        getHomeOtherParams(homePageParams)
        if (isResumed) {
            Gio.track(
                "APPhomeClick", mapOf(
                    "pageArea1_var" to "tab",
                    "pageTab1_var" to homePageParams.tabName1,
                    "pageFilter1_var" to homePageParams.pageFilter,
                    "pageFilter2_var" to homePageParams.pageFilter2
                )
            )
        }
    }
    /**
     * The layout manager is cast without a check, so a layout manager other than
     * LinearLayoutManager throws here.
     */
    fun homeDataExposure() {
        (mBinding.rvHomev2Base.layoutManager as LinearLayoutManager).let {
            val lastVisibleItem = it.findLastCompletelyVisibleItemPosition() // 获取可视范围内最后一个view的位置,即本页面内可见view的data数量，转换成header后刚好是view的位置
            getHomeOtherParams(homePageParams)
            homePageParams.apply {
                // The header count of the adapter is subtracted, so the result is a data index.
                // For example, with the last fully visible position at 5 and one adapter header,
                // position is 4. mHeaderView lives outside the RecyclerView and is not counted.
                position = lastVisibleItem - mAdapter.headerLayoutCount
                dataList = homeDataList
            }
            // Passes each bean that the dispatcher selects to onDataExposure.
            GioHomeData.socialDataDispatch(homePageParams) {
                onDataExposure(it)
            }
        }

    }

    protected open fun onDataExposure(bean: NCCommonItemBean) {

    }
    ///////////////////////////////////////////////////////////////////////////
    // VM相关
    ///////////////////////////////////////////////////////////////////////////
    protected open val headerView: View?
        get() = null
    /**
     * Resolved from the parent fragment's ViewModelStore so that all sibling tabs share one
     * instance; it is null when there is no parent fragment, and the result is cached.
     */
    protected val mHomePageViewModel: HomePageV3ViewModel? by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            AppKit.getContext() as Application
        )
        parentFragment?.let {
            ViewModelProvider(it, factory).get(HomePageV3ViewModel::class.java)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        //当HomeFragment刷新时，刷新子Fragment
        mHomePageViewModel?.refreshPageLiveData?.observe(requireLifecycleOwner()) { (version, isForce) ->
            if (version > refreshVersion) {
                if (isResumed) {
                    refresh()
                } else if (!isForce) {
                    refreshVersion = mHomePageViewModel?.refreshPageLiveData?.value?.first ?: 0
                }
            }
        }

        // Creates the ad helper at most once. It needs an activity, a completed ad SDK init, an ad
        // manager, supportAd() and the tab being enabled for feed ads; the callbacks let the
        // helper insert and remove ad items in mAdapter and read its data.
        mHomePageViewModel?.feedAdManagerReadyLiveData?.observe(requireLifecycleOwner()) {
            if (getAc() != null && SdkInitManager.sdkInitResultLiveData.value == true) { // 广告sdk初始化完成后才可用
                mHomePageViewModel?.homePageFeedAdManager?.let { adManager ->
                    if (supportAd() && FeedAdManager.isFeedAdEnabled(pageTabName) && null == mFeedAdHelper) {
                        mFeedAdHelper = NCFeedAdRVHelper(
                            pageTabName,
                            getAc()!!,
                            mBinding.rvHomev2Base,
                            adManager,
                            { groMoreFeedAd, index ->
                                mAdapter.addData(index, groMoreFeedAd)
                            },
                            { groMoreFeedAd ->
                                mAdapter.remove(groMoreFeedAd)
                            },
                            {
                                mAdapter.data
                            },
                        ).apply {
                            // Copies the current flag, because the setter forwards only to a
                            // helper that already exists.
                            rvCanLoadAdNow = this@HomeV3BaseSubFragment.rvCanLoadAdNow
                        }
                    }
                }
            }
        }
    }

    override fun requireLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    protected var mFeedAdHelper: NCFeedAdRVHelper? = null
    /**
     * Keeps the helper's flag in step with every assignment.
     */
    protected open var rvCanLoadAdNow: Boolean = true
        set(value) {
            field = value
            mFeedAdHelper?.rvCanLoadAdNow = value
        }

    /**
     * The error type is chosen in order: no network wins over empty, and anything else counts as a
     * data error. Retry calls refresh unless a click within 2000 or a recommend load is in
     * progress. The RecyclerView is hidden while the tip shows.
     */
    protected fun showErrorLayout(isEmpty: Boolean = false) {
        val errMsg = if (isEmpty) "没有更多内容" else "请求失败"
        mErrorTip.gioExtraMessage(errMsg).type(
            when {
                !NetUtil.hasNetwork(AppKit.getContext()) -> {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                }
                isEmpty -> {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                }
                else -> {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                }
            }
        ).callback {
            if (!CommonUtil.isFastDoubleClick(2000) && !HomePageV3ViewModel.isRecommendLoading) { // 这里防快速点击刷新引起reload
                refresh()
            }
        }.paddingTop(DensityUtils.dp2px(getAc() ?: AppKit.getContext(), 50f))
            .into(mBinding.flHomev2BaseMain).hide(arrayListOf(mBinding.rvHomev2Base))
            .show()
    }

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }


    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable
    }

    /**
     * The parent tab click is always tracked; the child tab click is tracked only when tab info is
     * present in the arguments.
     */
    override fun onTabSelected() {
        homePageParams.apply {
            // 父tab
            getHomeOtherParams(this)
            Gio.track(
                "APPhomeClick", mapOf(
                    "pageArea1_var" to "tab",
                    "pageTab1_var" to tabName1,
                    "pageFilter1_var" to pageFilter, "pageFilter2_var" to pageFilter2
                )
            )
            // 子tab
            getTabInfo()?.let {
                Gio.track(
                    "pageTabClick", mapOf(
                        "pageName_var" to "首页",
                        "pageTabID_var" to HomePageV3Utils.getTabIdStr(it),
                        "pit_var" to tabIndex
                    )
                )
            }

        }
    }

    /**
     * Load-more stays disabled until setData turns it back on. refreshVersion is synced even when
     * the fragment is not resumed and loadData is skipped. When loaded is already true, pageInfo
     * is not reset here, so isFirstPage depends on the curTotal that setData receives.
     */
    protected open fun refresh() {
        mErrorTip.dismiss()
        needRefresh = false
        setEnableLoadMore(false)
        if (!loaded) {
            showSkeleton(true)
            pageInfo.reset()
        }
        if (isResumed) {
            PageStackTracker.path = TAG
            loadData(1)
        }
        refreshVersion = mHomePageViewModel?.refreshPageLiveData?.value?.first ?: 0
    }

    //recyclerView 的设置
    protected open fun getItemDecoration() : RecyclerView.ItemDecoration? {
        return getAc()?.let {
            NCDividerDecoration.Builder(requireContext())
                .height(10f)
                .color(R.color.transparent)
                .build()
        } ?: return null
    }

    override fun onRecycle() {
        super.onRecycle()
        // Forces the next onResume to reload.
        loaded = false
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on the first show, after a newer parent version, or after a deferred login;
        // exposure and the environment reset then run on every resume.
        if (!loaded || (mHomePageViewModel?.refreshPageLiveData?.value?.first ?: 0) > refreshVersion || needRefresh) {
            refresh()
            needRefresh = false
        }
        homeDataExposure()
        mHomePageViewModel?.resetSubContentEnvironment()
    }

    /**
     * A null list means failure. An empty list either ends paging, showing the empty layout on the
     * first page, or advances the page when curTotal is below total. A non-empty list is added and
     * the page advances. For example, curTotal 2 with total 2 appends the items and then calls
     * loadMoreEnd.
     */
    protected fun setData(arrayList: ArrayList<NCCommonItemBean>?,  curTotal:Int, total: Int) {
        loaded = true
        pageInfo.page = curTotal
        if (isResumed) {
            mHomePageViewModel?.stopRefresh()
        }
        if (arrayList != null) {
            if (arrayList.isEmpty()) {
                if (curTotal >= total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                    if (pageInfo.isFirstPage) {
                        showErrorLayout(true)
                    }
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    pageInfo.nextPage()
                }
            } else {
                setEnableLoadMore(true)
                addNetData2List(pageInfo.isFirstPage, arrayList)
                if (curTotal >= total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                pageInfo.nextPage()
            }
        } else {
            onLoadDataFailed()
        }
        homeDataExposure()
    }

    /**
     * A first-page failure shows the error layout; later failures mark load-more as failed so the
     * user can retry.
     */
    protected open fun onLoadDataFailed() {
        if (pageInfo.isFirstPage) {
            showErrorLayout()
        } else {
            setEnableLoadMore(true)
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: GenericEvent) {
        // A main-tab event scrolls to the top and sets SWIPE, unless guide mode is already in
        // SWIPE status.
        if (msg.tab == HomeTabEnum.MAIN && isResumed) {
            if (acViewModel?.homeTabStyle()?.isGuideMode == true && acViewModel?.homeTabStyle()?.status == HomeTabGuideStatus.SWIPE) {
                return
            }else {
                mBinding.rvHomev2Base.scrollToPosition(0)
                acViewModel?.setHomeTabGuideStatus(HomeTabGuideStatus.SWIPE)
            }
        }

    }

    // 自动滚动
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: RecommendAutoSwipeEvent) {
        // Smoothly scrolls so that the item after the first visible one snaps to the top; on an
        // empty list the first visible position is -1, so the target is 0.
        if (isResumed) {
            val layoutManager = mBinding.rvHomev2Base.layoutManager as? LinearLayoutManager?
            if (layoutManager != null) {
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val linearSmoothScroller = object : LinearSmoothScroller(context) {

                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                        override fun getHorizontalSnapPreference(): Int {
                            // for horizontal scrolling to make it snap to start.
                            return SNAP_TO_START
                        }
                    }

                    linearSmoothScroller.targetPosition = firstVisibleItem + 1

                    layoutManager.startSmoothScroll(linearSmoothScroller)

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: LoginEvent) {
        if (isResumed) {
            // Refreshes after a 100 delay when visible; otherwise the refresh is deferred to
            // onResume through needRefresh.
            MainThread.postDelay({
                refresh()
            }, 100)
        } else {
            needRefresh = true
        }
    }

    /**
     * Load-more requests are ignored while the skeleton shows and use the page that setData
     * already advanced; auto load is on, but no load is triggered when the list does not fill the
     * page.
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.apply {
            getAc()?.let {
                loadMoreView = LoadMoreView(it)
            }
            setOnLoadMoreListener {
                if (!mAdapter.isSkeletonShowing()) {
                    PageStackTracker.path = TAG
                    loadData(pageInfo.page)
                }
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    override fun getTabInfo(): HomeV3TabTagData? {
        // Reads the tab data from the fragment arguments and returns null when none was passed.
        return arguments?.getParcelable("key_common_page_tab_data")
    }
}
