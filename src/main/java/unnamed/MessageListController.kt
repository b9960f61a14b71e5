/*
 * Paged message-list controller that keeps dataList and a SimpleCementAdapter in step, turning
 * entities into adapter models through a transformer supplied by the Builder. Every add, update
 * and remove edits dataList first, then calls ConcatNodeHelper.concatNode, then pushes models into
 * the adapter. diffAddData inserts only newer, non-duplicate messages after any leading local
 * messages, and can scroll to the top afterwards. init must run for load-more and layout-change
 * listeners to be attached.
 */
package unnamed

import android.os.Parcelable
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.messageKit.entity.IMEntity
import com.elvovel.app.nc_core.framework.page.BasePageController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.framework.page.bean.LoadMoreStatus
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadMoreItemModel
import com.elvovel.app.florida.utils.StatusBarUtils

/**
 * 消息列表专用 Controller。
 * 关键：
 *  1) diffAddData 只 append 缺失消息（不 clear+addAll，不做 diff ）
 */

class MessageListController<T> (rv : LoadMoreRecyclerView?) : BasePageController<T, SimpleCementAdapter, LoadMoreRecyclerView>(rv) where  T : IMEntity<T>, T : Parcelable{

    private var loadedAllModel: CementModel<*>? = null
    /**
     * Set only by Builder.buildInternal; while it is null, appendItems and updateItems leave the
     * adapter untouched.
     */
    private var modelTransformer: ((List<T>) -> List<CementModel<*>>)? = null
    private var adapterConfigurator: ((CementAdapter) -> Unit)? = null

    companion object {
        fun <T> with(rv: LoadMoreRecyclerView): Builder<T>
                where T : IMEntity<T>, T : Parcelable =
            Builder(rv)
    }

    override fun appendItems(datas: List<T>, startPosition: Int) {
        modelTransformer?.invoke(datas)?.let {
            // Inserts at the same startPosition used for dataList, so adapter rows line up with
            // data positions.
            adapter.addDataList(startPosition, it)
        }
    }


    override fun updateItems(datas: List<T>) {
        modelTransformer?.invoke(datas)?.let {
            adapter.updateDataList(it)
        }
    }


    override fun removeData(data: T) {
        // Matching uses equals of T; an entity that is not in the list changes nothing.
        val index = dataList.indexOf(data)
        if (index >= 0) {
            dataList.removeAt(index)
            ConcatNodeHelper.concatNode(dataList, index, 1)
            // Removes the adapter entry at the same index, relying on adapter.dataList sharing
            // indexes with dataList.
            adapter.removeData(adapter.dataList[index])
            checkEmpty()
        }
    }

    override fun appendData(datas: List<T>, startPosition: Int) {
        // startPosition equal to size appends normally, and values outside 0..size (e.g. -1) also
        // append at the end.
        if (startPosition in 0..dataList.size) {
            dataList.addAll(startPosition, datas)
        } else {
            dataList.addAll(datas)
        }
        ConcatNodeHelper.concatNode(dataList, startPosition, dataList.size)
        appendItems(datas, startPosition)
    }

    // 跳过开头的本地消息得到插入位置，只保留比该位置消息更新且不重复的消息
    private fun computeInsertPosition(list: List<T>): Pair<Int, List<T>> {
        // Example: dataList = [local L1, S(time 100)], list = [A(120), B(110), S, C]. insertPos
        // skips L1 to 1; A and B are kept; the loop stops at S. The result is (1, [A, B]), so list
        // must arrive newest first.
        var insertPos = 0
        while (dataList.getOrNull(insertPos) != null &&
            LocalMessageIdHelper.checkLocalMessageId(dataList[insertPos].msgId)
        ) {
            insertPos++
        }

        // If dataList is empty or holds only local messages, the whole incoming list is inserted
        // after them.
        if (dataList.getOrNull(insertPos) == null) {
            return insertPos to list
        }

        val insertList = mutableListOf<T>()
        for (item in list) {
            if (item.msgId == dataList[insertPos].msgId ||
                item.msgCreateTime < dataList[insertPos].msgCreateTime
            ) {
                break
            }
            insertList.add(item)
        }
        return insertPos to insertList
    }

    fun diffAddData(datas: List<T>, autoScroll: Boolean = false) {
        val (insertPos, insertList) = computeInsertPosition(datas)
        // Appends only what is missing; nothing is cleared or diffed.
        appendData(insertList, insertPos, autoScroll)
    }

    private fun scrollToTopIfNeeded() {
        recyclerView?.takeIf { it.childCount != 0 }?.let { view ->
            view.post {
                scrollToTop(view)
            }
        }
    }

    private fun scrollToTop(view: LoadMoreRecyclerView) {
        view.scrollToPosition(0)
    }

    fun appendData(datas: List<T>, startPosition: Int, autoScroll: Boolean) {
        appendData(datas, startPosition)
        // Scrolls only when something was actually inserted.
        if (autoScroll && datas.isNotEmpty()) {
            scrollToTopIfNeeded()
        }
    }

    private fun bindLoadMoreListeners() {
        //传递加载更多和布局改变事件
        recyclerView?.apply {
            setOnLoadMoreListener {
                loadMore()
            }
            addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                //布局底部上移超过状态栏高度时滚动到顶部
                val distance: Int = oldBottom - bottom
                if (distance > StatusBarUtils.getStatusBarHeight(context)) {
                    scrollToTopIfNeeded()
                }
            }
        }
    }

    override fun setHasMore(hasMore: Boolean) {
        super.setHasMore(hasMore)
        // Keeps the adapter's load-more footer in step with the base controller's flag.
        adapter.setHasMore(hasMore)
    }

    /**
     * Empty load results get no special handling here.
     */
    override fun onLoadListEmpty(code: Int, msg: String?) = Unit

    override fun onLoadMoreStateChanged(status: LoadMoreStatus) {
        recyclerView?.apply {
            when (status) {
                LoadMoreStatus.Loading -> setLoadMoreStart()
                LoadMoreStatus.Fail -> setLoadMoreFailed()
                else -> setLoadMoreComplete()
            }
        }
    }

    override fun createDefaultAdapter(): SimpleCementAdapter =
        SimpleCementAdapter().apply {
            // May pass null when the Builder set no loaded-all item.
            setLoadedAllViewModel(loadedAllModel)
            setLoadMoreModel(
                LoadMoreItemModel{ loadMore() }
            )
            // Runs after the defaults, so the configurator can override them.
            adapterConfigurator?.invoke(this)
        }

    override fun checkEmpty() {
        adapter.checkEmptyView()
    }

    /**
     * Skeleton display is disabled for this list.
     */
    override fun showSkeleton() {}

    override fun hideSkeleton() {}

    override fun init() {
        super.init()
        bindLoadMoreListeners()
    }

    override fun updateData(datas: List<T>) {
        // Full replace: the old data is dropped before the new list is linked and pushed to the
        // adapter.
        dataList.clear()
        dataList.addAll(datas)
        ConcatNodeHelper.concatNode(dataList)
        updateItems(datas)
    }

    override fun removeDatas(models: List<T>) {
        models.forEach { removeData(it) }
    }

    override fun removeAllItems() {
        // Iterates a copy because removeData removes from dataList during the loop.
        dataList.toList().forEach {
            removeData(it)
        }
    }


    class Builder<T> (rv: LoadMoreRecyclerView) :
        BasePageController.BasePageBuilder<T, MessageListController<T>, SimpleCementAdapter, LoadMoreRecyclerView, CementModel<*>, Builder<T>>(rv) where T : IMEntity<T>, T : Parcelable
    {
        private var  loadedAllModel: CementModel<*>? = null
        private var  emptyModel: CementModel<*>? = null
        private var modelTransformer: ((List<T>) -> List<CementModel<*>>)? = null
        private var adapterConfigurator: ((CementAdapter) -> Unit)? = null

        fun transModels(transformer: ((List<T>) -> List<CementModel<*>>)?): Builder<T> {
            this.modelTransformer = transformer
            return this
        }

        fun loadedAllItem(item: CementModel<*>?): Builder<T> {
            this.loadedAllModel = item
            return this
        }

        fun emptyItem(item: CementModel<*>?): Builder<T> {
            this.emptyModel = item
            return this
        }

        // Skeleton settings are ignored; returning this keeps builder chaining intact.
        public override fun skeletonInfo(count: Int, clazz: Class<out CementModel<*>>?): Builder<T> {
            return this
        }

        fun adapterConfig(configurator: ((CementAdapter) -> Unit)?): Builder<T> {
            this.adapterConfigurator = configurator
            return this
        }

        override fun buildInternal(): MessageListController<T> {
            // Copies only non-null settings into the new controller.
            val controller = MessageListController<T>(recyclerView)

            loadedAllModel?.let { controller.loadedAllModel = it }
            modelTransformer?.let { controller.modelTransformer = it }
            adapterConfigurator?.let { controller.adapterConfigurator = it }
            return controller
        }
    }
}
