/*
 * Drives a paged RecyclerView list: it keeps the loaded items and asks a supplied fetch callback
 * for one page at a time. A refresh replaces the items, and a load-more appends them. A refresh
 * resets the paging info and shows a skeleton or the pull header while it waits. A load-more moves
 * to the next page only while more data is reported, and it restores the old page if the fetch
 * fails. Subclasses supply the adapter, the item-level adapter updates, the skeleton and the empty
 * handling. The nested Builder copies its settings onto a new controller and then calls init().
 */
package com.elvovel.app.nc_core.framework.page

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nc_core.framework.page.bean.LoadMoreStatus
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.app.track.TrackHelper
import unnamed.PagingInfo

abstract class BaseListController<T, A : RecyclerView.Adapter<*>, R: RecyclerView> (
        var recyclerView: R?
) : PageController<T> {

    //**************************** 基础配置信息 ******************************
    protected var pageStart = 1
        set(value) {
            // Values of zero or below are ignored, so the start page stays at its previous value.
            if (value > 0) {
                field = value
            }
        }

    protected var pageSize = 20
        set(value) {
            if (value > 0) {
                field = value
            }
        }

    // Typed with List<*> so that builders of any item type can assign it
    private var dataFetcher: ((page: Int, size: Int, success: ((List<*>?, Boolean) -> Unit)?, fail: ((Int, String?) -> Unit)?) -> Unit)? = null
    private var refreshLayout: NCRefreshLayout? = null
    protected var adapterCreator: (() -> RecyclerView.Adapter<*>)? = null
    protected var onRefresh: (() -> Unit)? = null

    /**
     * Created on first access from the current pageStart and pageSize; changes made to those after
     * that point do not reach it, so they must be set before the first load.
     */
    val pageInfo by lazy {
        PagingInfo().apply {
            pageStart = this@BaseListController.pageStart
            pageSize = this@BaseListController.pageSize
        }
    }

    //**************************** 初始化数据源 ******************************
    private var hasMoreData = false
    /**
     * Guards beginLoading and endLoading, so repeated Loading or Complete statuses show or hide
     * the skeleton and header only once.
     */
    protected var loading = false

    val dataList by lazy { arrayListOf<T>() }

    override fun isDataEmpty() = dataList.isNullOrEmpty()

    /**
     * Built once on first access, from the builder's adapterCreator if one was set and from
     * createDefaultAdapter otherwise, so the creator must be assigned before init binds the view.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: A by lazy {
        (adapterCreator?.invoke() ?: createDefaultAdapter()) as A
    }

    override fun getRVAdapter() = adapter

    @CallSuper
    open fun init() {
        // The view or the refresh layout may still be null here; either can be attached later
        // through rebindRv or rebindRefreshLayout.
        recyclerView?.let {
            rebindRv(it)
        }
        refreshLayout?.let { rl ->
            rebindRefreshLayout(rl)
        }
    }

    override fun rebindRefreshLayout(rl: NCRefreshLayout) {
        refreshLayout = rl

        refreshLayout?.let {
            // A pull gesture refreshes without clearing, so the old items stay visible until the
            // new page replaces them.
            it.setOnRefreshListener { _ ->
                refreshData(false)
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun rebindRv(rv: RecyclerView) {
        rv.let {
            // Rebinding to another view reuses the same lazy adapter and items, then notifies
            // every bound listener with the new view.
            recyclerView = rv as R
            rv.adapter = adapter

            onRvBinded(rv)
        }
    }

    private val rvBindedListeners = mutableListOf<(rv: RecyclerView) -> Unit>()
    override fun onRvBinded(rv: RecyclerView) {
        rvBindedListeners.forEach {
            it.invoke(rv)
        }
    }

    fun addOnRvBindedListener(listener: (rv: RecyclerView) -> Unit) {
        rvBindedListeners.add(listener)
        // A listener added after a view is already bound is called at once with that view, as well
        // as on later rebinds.
        recyclerView?.let(listener)
    }

    fun removeOnRvBindedListener(listener: (rv: RecyclerView) -> Unit) {
        rvBindedListeners.remove(listener)
    }

    abstract fun createDefaultAdapter(): A

    //**************************** 控制类处理数据 ******************************
    override fun refreshData(clearData: Boolean) {
        loadData(true, clearData) // 刷新
        // Runs as soon as loadData returns, so with an asynchronous fetcher it fires before the
        // page arrives.
        onRefresh?.invoke()
        recyclerView?.apply {
            TrackHelper.INSTANCE.updateTrackInfo(this)
        }
    }

    override fun loadMore() {
        loadData(false, false) // 加载更多
    }

    protected fun loadData(isRefresh: Boolean, clearData: Boolean) {
        if (clearData) {
            clear()
        }

        // Saved before prepareLoad may advance the page, so that a failed load-more can roll back.
        // For example, on page 3 with more data the request goes to page 4; if it fails the page
        // returns to 3, and the next retry asks for 4 again.
        val previousPage = pageInfo.page
        prepareLoad(isRefresh)

        fetchData(pageInfo.page, pageInfo.pageSize, { list, hasMore ->
            // 加载数据成功
            updateLoadMoreStatus(isRefresh, LoadMoreStatus.End)
            onNewData(isRefresh, clearData, list, hasMore)
        }, { code, reason ->
            // 加载数据失败
            if (!isRefresh) {
                pageInfo.page = previousPage
            }
            updateLoadMoreStatus(isRefresh, LoadMoreStatus.Fail)
            onLoadListEmpty(code, reason)
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchData(page: Int, size: Int, success: ((List<T>?, Boolean) -> Unit)?, fail: ((Int, String?) -> Unit)?) {
        // The success callback is cast to fit the stored List<*> type. With no fetcher set,
        // neither callback runs and no status change follows.
        dataFetcher?.invoke(page, size, success as ((List<*>?, Boolean) -> Unit)?, fail)
    }

    override fun updateData(datas: List<T>) {
        dataList.clear()
        dataList.addAll(datas)

        // 刷新数据源
        updateItems(datas)
    }

    override fun appendData(datas: List<T>, index: Int) {
        // An out-of-range index appends at the end. With 5 items, index 5, 6 or -1 all add after
        // the last item.
        if (index < 0 || index > dataList.size) {
            dataList.addAll(datas)
        } else {
            dataList.addAll(index, datas)
        }

        appendItems(datas, index)
    }

    override fun clear() {
        dataList.clear()

        removeAllItems()
    }

    abstract fun removeAllItems()

    override fun count(): Int {
        return dataList.size
    }

    override fun hasMore(): Boolean {
        return hasMoreData
    }

    override fun setPage(page: Int) {
        pageInfo.page = page
    }

    @CallSuper
    open fun setHasMore(hasMore: Boolean) {
        hasMoreData = hasMore
    }

    protected open fun onNewData(isRefresh: Boolean = true, clearData: Boolean = false, list: List<T>?, hasMore: Boolean = true) {
        // A null or empty page clears the items only on a refresh that asked for clearing;
        // otherwise the items are kept. In both cases onLoadListEmpty(0, null) reports the empty
        // page, and the fetcher's hasMore is still applied.
        if (list.isNullOrEmpty()) {
            // 如果没有数据, 清空数据源
            if (isRefresh && clearData) {
                clear()
            }

            // 如果没有数据
            onLoadListEmpty(0, null)

        } else {
            // 如果有数据
            if (isRefresh) {
                updateData(list)

                recyclerView?.scrollToPosition(0)
            } else {
                appendData(list)
            }
        }

        checkEmpty()

        // Applied last, and it decides whether the next loadMore advances the page.
        setHasMore(hasMore)
    }

    abstract fun onLoadListEmpty(code: Int, message: String?)

    private fun updateLoadMoreStatus(isRefresh: Boolean, status: LoadMoreStatus) {
        // A refresh always ends with Complete, whether it succeeded or failed. A load-more passes
        // End or Fail to the subclass. On success this runs before onNewData, so endLoading checks
        // emptiness against the old list.
        if (isRefresh) {
            applyLoadMoreStatus(LoadMoreStatus.Complete)
        } else {
            onLoadMoreStateChanged(status)
        }
    }

    private fun prepareLoad(isRefresh: Boolean) {
        if (isRefresh) {
            // More data is assumed until the fetch result reports otherwise.
            pageInfo.reset()
            applyLoadMoreStatus(LoadMoreStatus.Loading)
            setHasMore(true)
        } else {
            // When the last result reported no more data, the page is not advanced, so the same
            // page is requested again.
            if (hasMoreData) {
                pageInfo.nextPage()
            }
            onLoadMoreStateChanged(LoadMoreStatus.Loading)
        }
    }

    protected open fun applyLoadMoreStatus(status: LoadMoreStatus) {
        when (status) {
            LoadMoreStatus.Loading -> beginLoading()
            else -> endLoading()
        }
    }

    abstract fun onLoadMoreStateChanged(status: LoadMoreStatus)

    private fun beginLoading(){
        if (!loading) {
            loading = true

            // An empty list shows the skeleton, and a filled one shows only the header animation;
            // endLoading hides the skeleton only if the list is still empty.
            if (isDataEmpty()) {
                showSkeleton()
            } else {
                showLoadingHeader()
            }
        }
    }

    private fun endLoading(){
        if (loading) {
            loading = false

            if (isDataEmpty()) {
                hideSkeleton()
            }

            hideLoadingHeader()
        }
    }

    fun showLoadingHeader(){
        refreshLayout?.autoRefreshAnimationOnly()
    }

    fun hideLoadingHeader(){
        refreshLayout?.setRefreshing(false)
    }

    abstract fun showSkeleton()

    abstract fun hideSkeleton()

    /**
     * 选用合适的方法刷新数据源中的数据
     */
    abstract fun updateItems(datas: List<T>)

    abstract fun appendItems(datas: List<T>, index: Int = -1)

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T, P : BaseListController<*,*,*>, A: RecyclerView.Adapter<*>, R: RecyclerView, M, B : Builder<T,P,A,R,M,B>> (
            val recyclerView: R?
    ) {
        protected var dataFetcher: ((page: Int, size: Int, success: ((List<T>?, Boolean) -> Unit)?, fail: ((Int, String?) -> Unit)?) -> Unit)? = null
        protected var refreshLayout: NCRefreshLayout? = null
        protected var onRefresh: (() -> Unit)? = null
        protected var adapterCreator: (() -> A)? = null
        // A value of -1 means unset; build copies only positive values, so the controller keeps
        // its own 1 and 20.
        protected var pageStart = -1
        protected var pageSize = -1

        // Set only after build has run init, so it stays null until then.
        private var instance: P? = null
        fun getInstance() = instance

        fun dataFetcher(loader: ((page: Int, size: Int, success: ((List<T>?, Boolean) -> Unit)?, fail: ((Int, String?) -> Unit)?) -> Unit)?) = apply {
            dataFetcher = loader
        } as B

        fun bindRefreshLayout(refreshLayout: NCRefreshLayout) = apply {
            this.refreshLayout = refreshLayout
        } as B

        fun onRefreshListener(listener: (() -> Unit)?) = apply {
            onRefresh = listener
        } as B

        fun customAdapterCreator(creator: (() -> A)?) = apply {
            this.adapterCreator = creator
        } as B

        fun pageStart(pageStart: Int) = apply {
            this.pageStart = pageStart
        } as B

        fun pageSize(pageSize: Int) = apply {
            this.pageSize = pageSize
        } as B

        abstract fun skeletonInfo(skeletonResId: Int,
                                  itemClass: Class<out M>?): B

        fun build(): P {
            return buildInternal().apply {
                // Only settings that were given overwrite whatever buildInternal's controller
                // already holds.
                this@Builder.dataFetcher?.let { dataFetcher = it }
                this@Builder.refreshLayout?.let { refreshLayout = it }
                this@Builder.adapterCreator?.let { adapterCreator = it }
                this@Builder.onRefresh?.let { onRefresh = it }
                if (this@Builder.pageStart > 0) {
                    this.pageStart = this@Builder.pageStart
                }
                if (this@Builder.pageSize > 0) {
                    this.pageSize = this@Builder.pageSize
                }

                // Runs after every setting is copied, so the adapter uses the custom creator and
                // the pull listener attaches to the builder's layout.
                init()

                instance = this
            }
        }

        protected abstract fun buildInternal(): P

    }



}
