/*
 * Base fragment for a paged list in a RecyclerView that loads more pages as the user scrolls.
 * buildView installs the optional header and above views, the layout manager, adapter, item
 * spacing, a scroll listener and the load-more footer. onResume calls refresh while loaded is
 * false. refresh shows skeleton placeholders, resets pageInfo and asks the subclass's loadData for
 * a page. The subclass answers through setData, which swaps placeholders for data, moves the page
 * counter and sets the footer state or the error page. Scrolling, resuming and each setData call
 * also send position data to mGioPageData.
 */
package com.elvovel.app.florida.common.fragment

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.common.gio.GioCommonData
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentNcCommonLoadMoreBinding
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_feed.card.helper.NCCardUnitRecycledViewPool
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import unnamed.BaseModel
import unnamed.LoadMoreView
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.SkeletonItemProvider

/**
 * 专门处理loadMore的fragment父类
 */
abstract class NCCommonLoadMoreV2Fragment<VM : BaseViewModel<out BaseModel>> :
    NCBaseFragment<FragmentNcCommonLoadMoreBinding, VM>() {
    /**
     * Passed to PitManager.updateLogMap each time a first page of data arrives.
     */
    abstract val tabIndex: Int
    open val filterName: String = ""
    open val tabName: String = ""

    abstract var mGioPageData: GioPageData

    /**
     * Mutated in place on every report: position, dataList and extraInfo are overwritten or merged
     * before dispatch.
     */
    abstract var commonPageParams: GioCommonData.CommonPageParams

    /**
     * Read once per buildView into mHeaderView; null hides the header container.
     */
    protected open val headerView: ViewGroup?
        get() = null

    protected var mHeaderView: ViewGroup? = null

    /**
     * 在头部上新增一个视图
     */
    protected open val aboveView: View?
        get() = null

    protected var mAboveView: View? = null

    /**
     * setData overwrites page with the caller's currentPage and then calls nextPage, and the
     * load-more listener passes the resulting page to loadData.
     */
    protected val pageInfo = PagingInfo()

    /**
     * Mirrors the loaded items: cleared when a first page is set, then appended with every
     * non-empty page.
     */
    protected var dataList: ArrayList<NCCommonItemBean> = arrayListOf()

    protected lateinit var mAdapter: BaseBinderAdapter

    protected val mErrorTip: ErrorTip by lazy { ErrorTip() }

    /**
     * 是否加载了第一页的数据
     * true表示已经加载
     * false表示没有加载
     */
    protected var loaded = false

    /**
     * 骨架屏
     */
    protected var skeletonShowing = false
    /**
     * Six placeholder rows built on first use and reused by every showSkeleton(true).
     */
    private val mSkeletonList : ArrayList<NCCommonItemBean> by lazy {
        arrayListOf(
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
        )
    }
    /**
     * Assigned in buildView only when the RecyclerView has no layout manager yet; showSkeleton
     * needs it initialised.
     */
    private lateinit var mLinearLayoutManager : DisableScrollLinearLayoutManager

    /**
     * 获取通用的页面字段，比如name、type、tabId等
     */
    protected open fun gioCommonExtraParams(): Map<String, String>? = null

    /**
     * getAc()!! throws if the fragment has no activity.
     */
    protected open fun getNCAdapter(): BaseBinderAdapter {
        return NCCommonLoadMoreAdapter(getAc()!!)
    }

    protected open class NCCommonLoadMoreAdapter(ac: FragmentActivity) :
        BaseBinderAdapter(), LoadMoreModule {
        init {
            // Registers the binder for Skeleton items so the placeholder list can render.
            addItemBinder(Skeleton::class.java, SkeletonItemProvider())
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            // Ten items before the end of the list, the module starts loading the next page.
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // 预加载数
                preLoadNumber = 10
            }
        }
    }

    protected open fun getItemDecoration(): RecyclerView.ItemDecoration {
        return NCCommonItemDecoration(getAc()!!)
    }

    protected class NCCommonItemDecoration(
        context: Context,
        /**
         * 第一个item上是否需要12dp的divider，
         * true有
         * false 无
         */
        val firstTopDivider: Boolean = true
    ) :
        RecyclerView.ItemDecoration() {

        /**
         * 12dp is converted to pixels once, when the decoration is created.
         */
        private val divider12 = DensityUtils.dp2px(context, 12f)

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val parentAdapter = parent.adapter
            if (parentAdapter != null) {
                // Example with 5 adapter items: position 0 gets a 12dp top gap only when
                // firstTopDivider is true, positions 0–3 get a 12dp bottom gap, and position 4
                // gets none.
                if (firstTopDivider && parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = divider12
                }

                if (parent.getChildAdapterPosition(view) < parentAdapter.itemCount - 1) {
                    outRect.bottom = divider12
                }
            }
        }

    }

    /**
     * Auto load-more is on, but it does not fire when the first page is too short to fill the
     * screen.
     */
    private fun initLoadMore() {
        with(mAdapter.loadMoreModule) {
            loadMoreView = LoadMoreView(getAc()!!)
            setOnLoadMoreListener {
                // The tracker path is set before every request, as refresh does too.
                PageStackTracker.setPath(TAG)
                loadData(pageInfo.page)
            }
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * The null and zero checks keep an existing layout manager, adapter and decoration rather than
     * adding a second decoration or replacing the adapter.
     */
    override fun buildView() {
        super.buildView()
        mHeaderView = headerView
        mAboveView = aboveView
        if (mHeaderView == null) {
            mBinding.flNcCommonLoadMoreHeader.visibility = View.GONE
        } else {
            mBinding.flNcCommonLoadMoreHeader.apply {
                // The container is cleared first so the header is never added to it twice.
                removeAllViews()
                addView(mHeaderView)
                visibility = View.VISIBLE
            }
        }
        if (mAboveView == null) {
            mBinding.flLoadMoreAbove.visibility = View.GONE
        } else {
            mBinding.flLoadMoreAbove.apply {
                removeAllViews()
                addView(mAboveView)
                visibility = View.VISIBLE
            }
        }
        mBinding.rvNcCommonLoadMore.apply {
            if (layoutManager == null) {
                mLinearLayoutManager = DisableScrollLinearLayoutManager(context)
                layoutManager = mLinearLayoutManager
            }
            if (adapter == null) {
                mAdapter = getNCAdapter()
                adapter = mAdapter
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(getItemDecoration())
            }

            //增加卡片回收池
            setRecycledViewPool(NCCardUnitRecycledViewPool())
        }

        // Every scroll callback triggers a report, so the reported position follows the last fully
        // visible row.
        mBinding.rvNcCommonLoadMore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                gioContentViewData()
            }
        })

        initLoadMore()
    }

    /**
     * Skipped while placeholders show. Position is the last fully visible adapter position minus
     * the header count: last visible 7 with 1 header gives 6. A non-empty extra map is merged into
     * an existing extraInfo; if there is none, extraInfo is set to the map from a second call.
     */
    open fun gioContentViewData() {
        if (isValid() && !skeletonShowing) {
            val lastPos = (mBinding.rvNcCommonLoadMore.layoutManager as LinearLayoutManager)
                .findLastCompletelyVisibleItemPosition()
            val gioPageData = mGioPageData
            val pageParams = commonPageParams
            pageParams.position = lastPos - mAdapter.headerLayoutCount
            pageParams.dataList = mAdapter.data
            gioCommonExtraParams()?.let {
                if (it.isNotEmpty()) {
                    val extraInfo = pageParams.extraInfo
                    if (extraInfo != null) {
                        (extraInfo as MutableMap).putAll(it)
                    } else {
                        pageParams.extraInfo = gioCommonExtraParams()
                    }
                }
            }

            gioPageData.socialDataDispatch(pageParams)
        }
    }

    /**
     * Views hidden while the error page is shown; refresh makes the RecyclerView visible again.
     */
    protected open fun getHideViewListWhenShowError(): ArrayList<View> {
        return arrayListOf(mBinding.rvNcCommonLoadMore)
    }

    override fun onResume() {
        super.onResume()
        refreshWhenResume()

        gioContentViewData()
    }

    /**
     * Disables load-more and shows placeholders before resetting paging, so no footer request can
     * run against the reset page.
     */
    fun refresh() {
        if (isValid().not()) return
        mErrorTip.dismiss()
        mBinding.rvNcCommonLoadMore.visibility = View.VISIBLE
        loaded = false
        setEnableLoadMore(false)
        showSkeleton(true)
        pageInfo.reset()
        // When the fragment is not resumed, no request is sent here; the next onResume calls
        // refresh again because loaded stays false.
        if (isResumed) {
            PageStackTracker.setPath(TAG)
            loadData(pageInfo.page)
        }
    }

    open fun refreshWhenResume() {
        if (!loaded) refresh()
    }

    /**
     * A null list means the request failed, an empty list means no items, and a non-empty list is
     * appended or set. currentPage is compared with totalPage to choose between load-more complete
     * and end.
     */
    fun setData(list: List<NCCommonItemBean>?, totalPage: Int, currentPage: Int) {
        // Removing the skeleton clears the adapter first, so a first page is set into an empty
        // list.
        if (skeletonShowing) showSkeleton(false)
        // 更新页码
        pageInfo.page = currentPage
        list?.run {
            if (isEmpty()) {
                // 空
                when {
                    // Example: totalPage 3, currentPage 3, empty list ends load-more, and on the
                    // first page it shows the "暂无数据" error page. An empty page before the last
                    // completes and advances the counter, so the next load-more skips past it.
                    currentPage >= totalPage -> {
                        with(mAdapter.loadMoreModule) {
                            loadMoreEnd()
                        }
                        if (pageInfo.isFirstPage) {
                            showErrorPage("暂无数据")
                        }
                    }

                    else -> {
                        with(mAdapter.loadMoreModule) {
                            loadMoreComplete()
                        }
                        pageInfo.nextPage()
                    }
                }
            } else {
                // 加载成功
                setEnableLoadMore(true)
                // isFirstPage is checked after page was overwritten with currentPage.
                if (pageInfo.isFirstPage) {
                    // PIT注入
                    PitManager.updateLogMap(pageType, tabIndex)

                    mAdapter.setList(list)
                    dataList.clear()
                } else {
                    mAdapter.addData(list)
                }
                when {
                    // Example: currentPage 2 of 3 keeps the footer ready for more; page 3 of 3
                    // shows the end state.
                    currentPage < totalPage -> {
                        with(mAdapter.loadMoreModule) {
                            loadMoreComplete()
                        }
                    }

                    else -> with(mAdapter.loadMoreModule) {
                        loadMoreEnd()
                    }
                }
                dataList.addAll(list!!)
                pageInfo.nextPage()
            }
        } ?: run {
            // 异常
            if (pageInfo.isFirstPage) {
                // A failed first page has no list to keep, so the full error page replaces the
                // RecyclerView.
                showErrorPage("数据请求失败")
            } else {
                // A failed later page keeps the loaded items and puts the footer in its fail
                // state; load-more is re-enabled so the user can retry.
                setEnableLoadMore(true)
                with(mAdapter.loadMoreModule) {
                    loadMoreFail()
                }
            }
        }

        // Reports after every outcome, including errors.
        gioContentViewData()
    }

    abstract fun loadData(page: Int)

    abstract var pageType: Gio.PageType

    protected fun setEnableLoadMore(enable: Boolean) {
        with(mAdapter.loadMoreModule) {
            isEnableLoadMore = enable
        }
    }

    /**
     * The error type depends on whether a network is present at the moment of the call; the
     * refresh button reruns the whole first-page load.
     */
    protected fun showErrorPage(message: String, showRefresh : Boolean = true) {
        if (isValid().not()) return
        if (skeletonShowing) showSkeleton(false)
        val type = if (NetUtil.hasNetwork(AppKit.getContext())) {
            ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
        } else {
            ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
        }
        // 在外层的FrameLayout中显示错误页
        mErrorTip
            .type(type)
            .message(message)
            .callback {
                refresh()
            }
            .showRefreshButton(showRefresh)
            .into(mBinding.flNcCommonLoadMoreError)
            .hide(getHideViewListWhenShowError())
            .show()
    }

    /**
     * 显示骨架屏
     */
    protected fun showSkeleton(show: Boolean) {
        // Repeated calls are harmless: showing again does not reset the list, and hiding when
        // nothing shows leaves the adapter alone.
        if (show) {
            if (skeletonShowing.not()) {
                // Scrolling is blocked while placeholders fill the list.
                mLinearLayoutManager.canVerticalScroll = false
                mAdapter.setList(mSkeletonList)
            }
            skeletonShowing = true
        } else {
            if (skeletonShowing) {
                mLinearLayoutManager.canVerticalScroll = true
                skeletonShowing = false
                // Clears the placeholders, leaving an empty adapter for setData or the error page.
                mAdapter.setList(null)
            }
        }
    }

    /**
     * 可禁止纵向滑动的LayoutManager
     */
    private class DisableScrollLinearLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        /**
         * Toggled only by showSkeleton; while false, vertical scrolling is refused whatever the
         * parent allows.
         */
        var canVerticalScroll = true
        override fun canScrollVertically(): Boolean {
            if (canVerticalScroll.not()) return false
            return super.canScrollVertically()
        }
    }
}
