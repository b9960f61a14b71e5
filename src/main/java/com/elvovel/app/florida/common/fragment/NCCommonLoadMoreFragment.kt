/*
 * An abstract fragment that shows a paged list in a RecyclerView, with optional header and above
 * views, skeleton placeholder rows while loading, and an error tip on failure. onCreateView
 * inflates the binding, and buildView then wires the layout manager, adapter, decoration, scroll
 * reporting and load-more. On each resume, refreshWhenResume may call refresh, which shows
 * skeletons, resets pageInfo and asks the subclass's loadData for a page. The subclass answers
 * through setData, which replaces or appends rows and advances pageInfo, so the load-more listener
 * fetches the following page.
 */
package com.elvovel.app.florida.common.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.gio.GioCommonData
import com.elvovel.app.florida.common.gio.GioPageData
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.FragmentNcCommonLoadMoreBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.trace.PitManager
import com.elvovel.app.nc_feed.card.helper.NCCardUnitRecycledViewPool
import unnamed.LoadMoreView
import unnamed.PagingInfo
import unnamed.PageStackTracker
import unnamed.SkeletonItemProvider
import unnamed.ViewUtils

abstract class NCCommonLoadMoreFragment : BaseFragment() {
    /**
     * Paging cursor shared by three methods: refresh resets it, setData reads isFirstPage and
     * advances it, and the load-more listener reads page.
     */
    protected val pageInfo: PagingInfo = PagingInfo()
    protected open fun getItemDecoration(): RecyclerView.ItemDecoration {
        return NCCommonItemDecoration(ac)
    }

    /**
     * Assigned in buildView only when the RecyclerView has no adapter yet; any use before
     * buildView throws.
     */
    protected lateinit var mAdapter: BaseBinderAdapter
    /**
     * Assigned in buildView only when a new layout manager is created there; showSkeleton toggles
     * its scroll flag.
     */
    private lateinit var mLinearLayoutManager: DisableScrollLinearLayoutManager
    /**
     * Non-null only between onCreateView and onDestroyView, so methods that may run outside that
     * window check checkViewBinding first.
     */
    private var _binding: FragmentNcCommonLoadMoreBinding? = null
    /**
     * True while the skeleton rows fill the adapter, so a repeated showSkeleton(true) does not
     * reset the list again.
     */
    protected var skeletonShowing = false

    /**
     * 当前是否已成功加载到数据
     */
    protected var loaded = false

    /**
     * Hold whatever headerView and aboveView returned when buildView last ran.
     */
    protected var mHeaderView: ViewGroup? = null
    protected var mAboveView: View? = null

    protected open val headerView: ViewGroup?
        get() = null

    protected open val aboveView: View?
        get() = null

    /**
     * Holds the items passed to setData: it is cleared on a first page and appended on every page,
     * and skeleton rows never enter it.
     */
    protected var dataList = arrayListOf<NCCommonItemBean>()

    /**
     * 业务线用于统计使用 (必填)
     */
    abstract var mGioPageData: GioPageData

    /**
     * 列表标识idx(必填)
     */
    abstract fun getTabIndex(): Int

    /**
     * 页面类型type(必填)
     */
    abstract var pageType: Gio.PageType

    /**
     * 埋点参数(必填)
     */
    abstract var commonPageParams: GioCommonData.CommonPageParams

    /**
     * gio 一些额外业务线的统计参数
     */
    protected open fun gioCommonExtraParams(): Map<String, String>? {
        return null
    }

    open val tabName: String
        get() = ""

    open val filterName: String
        get() = ""

    /**
     * The subclass must report the page's result through setData; refresh calls this only while
     * resumed, and load-more calls it with the page pageInfo holds.
     */
    abstract fun loadData(page: Int)

    protected open fun getNCAdapter(): BaseBinderAdapter {
        return NCCommonLoadMoreAdapter(ac)
    }

    /**
     * The Skeleton binder lets the placeholder rows from showSkeleton render in this adapter.
     */
    open class NCCommonLoadMoreAdapter(ac: BaseActivity) : BaseBinderAdapter(), LoadMoreModule {
        init {
            this.addItemBinder(Skeleton::class.java, SkeletonItemProvider())
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter).apply {
                // Asks for the next page once the list is within 10 items of its end, rather than
                // only when the last item appears.
                preLoadNumber = 10
            }
        }
    }

    private fun initLoadMore() {
        val loadMoreModule = mAdapter.loadMoreModule
        loadMoreModule.loadMoreView = LoadMoreView(ac)
        loadMoreModule.setOnLoadMoreListener {
            PageStackTracker.setPath(TAG)
            // The page read here was advanced by setData after the previous successful load, so a
            // failed page is requested again.
            loadData(pageInfo.page)
        }
        loadMoreModule.isAutoLoadMore = true
        // A first page too short to fill the screen does not trigger load-more by itself.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * Runs on every onResume and refetches only while loaded is false; subclasses may override it.
     */
    open fun refreshWhenResume() {
        if (!loaded) {
            refresh()
        }
    }

    /**
     * Gives 12dp gaps: above position 0 when firstTopDivider is set, and below every item except
     * the last. With 3 items, positions 0 and 1 get a bottom gap and position 2 gets none.
     */
    protected class NCCommonItemDecoration(context: Context, val firstTopDivider: Boolean = true) :
        RecyclerView.ItemDecoration() {
        private val divider12: Int = DensityUtils.dp2px(context, 12f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter ?: return
            if (firstTopDivider && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = divider12
            }
            if (parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1
            ) {
                outRect.bottom = divider12
            }
        }
    }

    protected fun showErrorPage(message: String, showRefresh: Boolean = true) {
        if (!checkViewBinding()) return
        // A missing network selects the no-network tip; otherwise the failure is shown as a data
        // error.
        val tipType = if (NetUtil.hasNetwork(AppKit.getContext())) ERROR_TIPS_TYPE_DATA_ERROR
        else ERROR_TIPS_TYPE_NO_NETWORK

        // The tip goes into the error frame and hides the list; its retry button leads to
        // onErrorTipRefresh.
        mErrorTip.type(tipType)
            .message(message)
            .callback {
                onErrorTipRefresh()
            }
            .showRefreshButton(showRefresh)
            .into(mBaseBinding.flNcCommonLoadMoreError)
            .hide(arrayListOf(mBaseBinding.rvNcCommonLoadMore))
            .show()
    }

    protected val mErrorTip: ErrorTip by lazy {
        ErrorTip()
    }

    /**
     * Six placeholder rows, built lazily once and reused on every refresh.
     */
    private val mSkeletonList: ArrayList<NCCommonItemBean> by lazy {
        arrayListOf(
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton(),
            Skeleton()
        )
    }

    protected val mBaseBinding: FragmentNcCommonLoadMoreBinding get() = _binding!!

    open fun checkViewBinding(): Boolean = ViewUtils.checkViewBinding(_binding)

    /**
     * The null and count checks keep a rebuilt view from replacing an existing adapter or stacking
     * decorations.
     */
    override fun buildView() {
        super.buildView()
        mHeaderView = headerView
        mAboveView = aboveView
        if (mHeaderView == null) {
            mBaseBinding.flNcCommonLoadMoreHeader.visibility = View.GONE
        } else {
            mBaseBinding.flNcCommonLoadMoreHeader.apply {
                removeAllViews()
                addView(mHeaderView)
                visibility = View.VISIBLE
            }

        }
        if (mAboveView == null) {
            mBaseBinding.flLoadMoreAbove.visibility = View.GONE
        } else {
            mBaseBinding.flLoadMoreAbove.apply {
                removeAllViews()
                addView(mAboveView)
                visibility = View.VISIBLE
            }
        }
        mBaseBinding.rvNcCommonLoadMore.apply {
            if (layoutManager == null) {
                layoutManager = DisableScrollLinearLayoutManager(this.context).apply {
                    mLinearLayoutManager = this
                }
            }
            if (adapter == null) {
                mAdapter = getNCAdapter()
                adapter = mAdapter
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(getItemDecoration())
            }
            setRecycledViewPool(NCCardUnitRecycledViewPool())
        }

        mBaseBinding.rvNcCommonLoadMore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step reports the visible position again.
                gioContentViewData()
            }
        })
        initLoadMore()
    }

    fun gioContentViewData() {
        if (!checkViewBinding()) return
        val lm = mBaseBinding.rvNcCommonLoadMore.layoutManager as LinearLayoutManager
        // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible.
        val firstItem = lm.findLastCompletelyVisibleItemPosition()
        mGioPageData.socialDataDispatch(commonPageParams.apply {
            // The position is adjusted by the header count. Example: a last fully visible adapter
            // position of 5 with 1 header gives 4.
            position = firstItem - mAdapter.headerLayoutCount
            this.dataList = mAdapter.data
            // commonPageParams is changed in place. Extra entries are merged into extraInfo, or
            // become extraInfo when it is null.
            gioCommonExtraParams()?.let {
                if (it.isNotEmpty()) {
                    (extraInfo as MutableMap<String, String>?)?.putAll(it) ?: (run {
                        extraInfo = gioCommonExtraParams()
                    })
                }

            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment attaches the returned root.
        _binding = FragmentNcCommonLoadMoreBinding.inflate(inflater, container, false)
        return mBaseBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes checkViewBinding fail after the view is gone and releases the
        // old views.
        _binding = null
    }

    open fun onErrorTipRefresh() {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        refreshWhenResume()
        gioContentViewData()
    }

    fun refresh() {
        if (!checkViewBinding()) return
        mErrorTip.dismiss()
        // Undoes the hide that showErrorPage applied to the list.
        mBaseBinding.rvNcCommonLoadMore.visibility = View.VISIBLE
        loaded = false
        // Load-more stays off while the skeleton rows show, so they cannot trigger a page fetch.
        setEnableLoadMore(false)
        showSkeleton(true)
        pageInfo.reset()
        // When not resumed, nothing is fetched now; loaded stays false, so onResume's
        // refreshWhenResume refreshes later.
        if (isResumed) {
            PageStackTracker.setPath(TAG)
            loadData(pageInfo.page)
        }
    }

    protected fun setEnableLoadMore(enable: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = enable
    }

    /** The same switch in the property form the subclasses write. */
    protected var enableLoadMore: Boolean
        get() = mAdapter.loadMoreModule.isEnableLoadMore
        /**
         * The JvmName keeps the setter's JVM signature from clashing with
         * setEnableLoadMore(Boolean).
         */
        @JvmName("assignEnableLoadMore") set(enable) = setEnableLoadMore(enable)

    /**
     * 刷新或加载更多后设置数据
     */
    fun setData(list: List<NCCommonItemBean>?, total: Int, pageSize: Int) {
        // A null list marks a failed load: load-more is turned off and the footer shows the
        // failure.
        if (list != null) {
            setEnableLoadMore(true)

            if (pageInfo.isFirstPage) {
                PitManager.updateLogMap(pageType, getTabIndex())
                // setList replaces the whole list, including any skeleton rows, with the first
                // page.
                mAdapter.setList(list)
                dataList.clear()
            } else {
                mAdapter.addData(list)
            }
            // Example: pageSize 20 with total 45 leaves load-more open, while pageSize 20 with
            // total 20 ends it.
            if (pageSize < total) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            dataList.addAll(list)
            pageInfo.nextPage()
        } else {
            setEnableLoadMore(false)
            mAdapter.loadMoreModule.loadMoreFail()
        }
        gioContentViewData()
    }

    protected fun showSkeleton(show: Boolean) {
        if (show) {
            if (!skeletonShowing) {
                // Vertical scrolling is blocked while placeholders show; hiding the skeleton
                // restores it and empties the adapter.
                mLinearLayoutManager.canVerticalScroll = false
                mAdapter.setList(mSkeletonList)
            }
            skeletonShowing = true
        } else {
            mLinearLayoutManager.canVerticalScroll = true
            skeletonShowing = false
            mAdapter.setList(null)
        }
    }

    /**
     * Returning false from canScrollVertically stops the RecyclerView from scrolling vertically,
     * whether by touch or by code.
     */
    private class DisableScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        var canVerticalScroll: Boolean = true

        override fun canScrollVertically(): Boolean {
            if (!canVerticalScroll) {
                return false
            }
            return super.canScrollVertically()
        }
    }
}
