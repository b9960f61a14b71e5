/*
 * Serves as the base for home-page sub-tab fragments: it inflates a shared layout with an optional
 * header, wires a subclass-supplied skeleton adapter into a RecyclerView with load-more, and
 * tracks exposure and tab clicks. Subclasses implement loadData(page) and report results back
 * through setData, which fills the adapter, advances pageInfo and ends, completes or fails
 * load-more. Refreshes come from onResume, login events and the shared view model's
 * refreshPageLiveData, whose first value acts as a version compared against refreshVersion.
 * EventBus registration spans onCreate to onDestroy, while buildView must run before refresh,
 * setData or exposure, since they use mAdapter and the view.
 */
package com.elvovel.app.florida.modules.homePageV2.subPages

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.florida.common.gio.GioHomeData
import com.elvovel.app.florida.common.gio.HomePageParams
import com.elvovel.app.florida.common.widget.SkeletonBaseBinderAdapter
import com.elvovel.app.florida.common.widget.cardUnitHelper.NCCardUnitRecycledViewPool
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.event.common.DoubleClickEvent
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.homePage.customView.NCCommonLoadMoreView
import com.elvovel.app.florida.modules.homePageV2.HomeV2ViewModel
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.DensityUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LogMapHelper
import unnamed.LoginSuccessEvent
import unnamed.PagingInfo
import unnamed.PathTracker

abstract class HomeV2BaseSubFragment : BaseFragment() {

    /**
     * Scoped to ac rather than this fragment, so every sub-fragment under the same ac shares one
     * HomeV2ViewModel and with it isFirstView, the refresh version and the fling distance.
     */
    protected val mViewModel: HomeV2ViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ).get(HomeV2ViewModel::class.java)
    }

    /**
     * Set by setData and cleared in onDestroyView; while false, onResume forces a refresh and
     * refresh shows the skeleton and resets paging.
     */
    protected var loaded: Boolean = false

    protected val pageInfo = PagingInfo()

    /**
     * Set when a login arrives while this page is not resumed; the next onResume consumes it by
     * refreshing.
     */
    protected var needRefresh: Boolean = false

    abstract fun getRVAdapter(): SkeletonBaseBinderAdapter

    /**
     * Mirrors the adapter's items: cleared and refilled on a first page, appended on later pages,
     * and handed to exposure tracking.
     */
    var homeDataList = arrayListOf<NCCommonItemBean>()

    protected lateinit var mRecyclerView: RecyclerView

    protected var showItemType = false

    protected lateinit var mAdapter: SkeletonBaseBinderAdapter

    protected var skeletonShowing = false

    protected var mHeaderView: View? = null

    abstract fun loadData(page: Int)

    abstract var homePageParams: HomePageParams

    protected open fun getItemDecoration(): RecyclerView.ItemDecoration {
        return HomeV2ItemDecoration(ac)
    }

    /**
     * Hook for subclasses to fill homePageParams; it is called before every tracking call and
     * exposure dispatch so they see current values.
     */
    open fun getHomeOtherParams(homePageParams: HomePageParams) {
    }

    protected open fun getHeaderView(): View? {
        return null
    }

    abstract var pageType: Gio.PageType

    /**
     * Adds 12dp below each child; with 5 items, positions 0–4 all pass the check and each gets the
     * bottom offset.
     */
    class HomeV2ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val divider12 = DensityUtil.dip2px(context, 12f)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val adapter = parent.adapter ?: return
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (childAdapterPosition < adapter.itemCount) {
                outRect.bottom = divider12
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_homev2_base, container, false)
        return view
    }

    /**
     * Because isFirstView lives in the shared view model, only the very first resume across all
     * sub-tabs skips tracking and clears the flag; later resumes record a tab click.
     */
    private fun gioTabSelected() {
        getHomeOtherParams(homePageParams)
        if (!mViewModel.isFirstView) {
            Gio.track(
                "APPhomeClick",
                mapOf(
                    "pageArea1_var" to "tab",
                    "pageTab1_var" to homePageParams.tabName1,
                    "pageFilter1_var" to homePageParams.pageFilter,
                    "pageFilter2_var" to homePageParams.pageFilter2
                )
            )
        } else {
            mViewModel.isFirstView = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded || needRefresh) {
            refresh()
            needRefresh = false
        } else if (refreshVersion < mViewModel.refreshPageLiveData.value?.first ?: 0) {
            refresh()
            needRefresh = false
        }
        homeDataExposure()
        gioTabSelected()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view then reloads with the skeleton on the next resume.
        loaded = false
    }

    // Version of the shared refresh request that this page last handled
    protected var refreshVersion = 0

    private fun initLoadMore() {
        mAdapter.loadMoreModule.apply {
            loadMoreView = NCCommonLoadMoreView(ac)
            // Requests pageInfo.page, which setData advanced with nextPage after the last
            // successful load.
            setOnLoadMoreListener {
                PathTracker.setPath(TAG)
                loadData(pageInfo.page)
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DoubleClickEvent) {
        // Only the resumed page reacts, and only to events with position 0.
        if (event.position == 0 && isResumed) {
            requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)?.let {
                it.scrollToPosition(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent) {
        if (isResumed) {
            // Refreshes shortly after login if visible; otherwise needRefresh defers it to
            // onResume.
            MainThread.postDelay({ refresh() }, 100)
        } else {
            needRefresh = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers before super.onCreate, and the isRegistered guard avoids the exception
        // EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Sends the same event as gioTabSelected, but only while resumed and without the first-view
     * skip.
     */
    fun gioFilter() {
        getHomeOtherParams(homePageParams)
        if (isResumed) {
            Gio.track(
                "APPhomeClick",
                mapOf(
                    "pageArea1_var" to "tab",
                    "pageTab1_var" to homePageParams.tabName1,
                    "pageFilter1_var" to homePageParams.pageFilter,
                    "pageFilter2_var" to homePageParams.pageFilter2
                )
            )
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.flingDistanceLiveData.observe(this) {
            if (isResumed) {
                // Forwards a shared scroll offset only to the resumed page, so hidden tabs keep
                // their own position.
                mRecyclerView.scrollBy(0, it);
            }
        }
        mViewModel.refreshPageLiveData.observe(this) {
            // Only a version newer than the one last handled counts: a resumed page refreshes now,
            // which records the version.
            if (it.first > refreshVersion) {
                if (isResumed) {
                    refresh()
                } else {
                    // When second is true the version stays unrecorded, so onResume later sees it
                    // as newer and refreshes; when false it is marked handled and no reload
                    // happens.
                    if (it.second) {

                    } else {
                        refreshVersion = mViewModel.refreshPageLiveData.value?.first ?: 0
                    }
                }
            }
        }
    }

    protected fun showErrorLayout(noMoreData: Boolean = false) {
        // The type is chosen in order: no network wins, so offline with noMoreData true still
        // shows NO_NETWORK.
        mErrorTip.gioExtraMessage(if (noMoreData) "没有更多内容" else "请求失败")
            .type(
                if (!NetUtil.hasNetwork(AppKit.context)) {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
                } else if (noMoreData) {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA
                } else {
                    ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
                }
            ).callback {
                // Retry taps within 2000ms of the last one, or while the shared view model is
                // loading recommendations, are ignored.
                if (!CommonUtil.isFastDoubleClick(2000) && !mViewModel.isRecommendLoading) {
                    refresh()
                }
            }.paddingTop(
                DensityUtil.dip2px(
                    ac,
                    50F
                )
            )
            .into(requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_main))
            .hide(
                arrayListOf(
                    requireView().findViewById<RecyclerView>(R.id.rv_homev2_base),
                )
            ).show()
    }

    /**
     * One ErrorTip is reused; refresh dismisses it before each reload.
     */
    protected val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    override fun buildView() {
        super.buildView()

        // Bottom padding equals the status bar height.
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_homev2_base_fragment)
            .setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(ac))


        mHeaderView = getHeaderView()
        if (mHeaderView == null) {
            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).isGone = true
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).isGone = false
            // Cleared first so rebuilding the view does not stack a second header into the
            // container.
            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.fl_homev2_base_head).addView(mHeaderView)
        }

        mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_homev2_base)
        requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).apply {
            // Existing layout manager or adapter is kept; mAdapter is only assigned when the list
            // has no adapter yet.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(ac)
            }
            if (adapter == null) {
                mAdapter = getRVAdapter()
                adapter = mAdapter
            }
            addItemDecoration(getItemDecoration())
            setRecycledViewPool(NCCardUnitRecycledViewPool())
            initLoadMore()
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Every scroll state change is published to the shared view model and re-runs
                // exposure tracking.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    mViewModel.scrollStateLiveData.value = newState
                    homeDataExposure()
                }
            })
        }
    }


    protected open fun refresh() {
        mErrorTip.dismiss()
        needRefresh = false
        // Load-more stays off until setData re-enables it, so a page request cannot overlap the
        // reload.
        setEnableLoadMore(false)
        if (!loaded) {
            showSkeleton(true)
            pageInfo.reset()
        }

        // A page that is not resumed loads nothing, yet its version below is still recorded as
        // handled.
        if (isResumed) {
            PathTracker.setPath(TAG)
            loadData(1)
        }

        refreshVersion = mViewModel.refreshPageLiveData.value?.first ?: 0
    }

    protected fun setData(dataList: List<NCCommonItemBean>?, page: Int, totalPageNum: Int) {
        loaded = true
        // Written before the isFirstPage check, so first-page handling follows the page passed in;
        // a refresh's page 1 replaces the list.
        pageInfo.page = page
        if (isResumed) {
            // Ends the shared refresh indicator only for the visible page.
            mViewModel.stopRefresh()
        }
        if (dataList != null) {
            setEnableLoadMore(true)

            if (pageInfo.isFirstPage) {
                LogMapHelper.updateLogMap(pageType)
                homeDataList.clear()
                mAdapter.setList(dataList)
            } else {
                mAdapter.addData(dataList)
            }
            homeDataList.addAll(dataList)

            // E.g. page 2 of 2 ends load-more, while page 1 of 3 completes it so another page can
            // be requested.
            if (page >= totalPageNum) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Advances only after success, so a failed load-more retries the same page.
            pageInfo.nextPage()
        } else {
            // A failed first page shows the error layout; a failed later page keeps the list and
            // offers load-more retry.
            if (pageInfo.isFirstPage) {
                showErrorLayout()
            } else {
                setEnableLoadMore(true)
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        homeDataExposure()
    }

    fun homeDataExposure() {
        val lastCompletelyVisibleItemPosition =
            (requireView().findViewById<RecyclerView>(R.id.rv_homev2_base).layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        getHomeOtherParams(homePageParams)
        homePageParams.position = lastCompletelyVisibleItemPosition
        homePageParams.dataList = homeDataList
        GioHomeData.socialDataDispatch(homePageParams, null)
    }

    protected fun showSkeleton(show: Boolean) {
        mAdapter.showSkeleton(show)
    }

    protected fun setEnableLoadMore(enable: Boolean) {
        mAdapter
            .loadMoreModule
            .isEnableLoadMore = enable
    }
}
