/*
 * Runs a paged RecyclerView list on a BinderAdapterWithLoadMore. The builder collects an empty
 * view, skeleton placeholders, a data-class-to-binder mapping, an adapter hook and an empty
 * callback, then copies them into a new controller. createDefaultAdapter wires these into the
 * adapter. The overridden hooks show and hide skeletons, replace, append or remove items, and map
 * load-more states onto the adapter's load-more module. An empty result goes either to the
 * caller's callback or into the inflated error-tips layout as a no-data, no-network or
 * server-error state, and the error states get a retry button that calls refreshData.
 */
package com.elvovel.app.nc_feed.old.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.framework.page.BasePageController
import com.elvovel.app.nc_core.framework.page.bean.LoadMoreStatus
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import unnamed.LoadMoreView
import unnamed.NetErrorUtils
import unnamed.SkeletonItemProvider

class BinderListController<T : Any>(recyclerView: RecyclerView?) :
    BasePageController<T, BaseBinderAdapter, RecyclerView>(recyclerView) {

    /**
     * View set through the builder; when it is null, createDefaultAdapter inflates the error-tips
     * layout instead.
     */
    private var emptyView: View? = null
    private var skeletonList: List<Skeleton>? = null
    /**
     * Each factory is invoked once per adapter creation, so every adapter gets fresh binder
     * instances.
     */
    private var dataProviderMapping: Map<Class<out T>, () -> BaseItemBinder<out NCCommonItemBean, out BaseViewHolder>>? = null
    private var adapterConfig: ((BaseBinderAdapter) -> Unit)? = null
    private var emptyViewCallback: ((Int, String?, View?) -> Unit)? = null
    /**
     * Non-null only when the default tips layout was inflated; onLoadListEmpty can restyle the
     * empty view only through it.
     */
    private var binding: LayoutErrorTipsCoreBinding? = null

    /**
     * Created once with full screen height and then shared; every use sets type, title and button
     * again so no earlier state leaks through.
     */
    private val errorTipParams: EmptyTipHelper.ErrorTipParams by lazy {
        EmptyTipHelper.ErrorTipParams().apply {
            customHeight = ScreenUtils.getScreenHeight(AppKit.getContext())
        }
    }

    override fun createDefaultAdapter(): BaseBinderAdapter {
        val adapter = BinderAdapterWithLoadMore()
        // With no RecyclerView or context, the adapter is returned bare: no empty view, binders or
        // load-more listener.
        recyclerView?.context?.let { context ->
            // 先设置一个空布局
            (emptyView?.parent as? ViewGroup)?.removeView(emptyView)
            val emptyViewTmp = emptyView ?: let {
                binding = LayoutErrorTipsCoreBinding.inflate(LayoutInflater.from(context))
                binding!!.root
            }
            adapter.setEmptyView(emptyViewTmp)
            // Only the inflated default layout starts in the no-data state; a caller's own view is
            // left as supplied.
            binding?.let {
                errorTipParams.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                errorTipParams.setTitle(ValuesUtils.getString(R.string.error_common_list_empty))
                errorTipParams.setBtn(null, null)
                EmptyTipHelper.refreshView(it, errorTipParams)
            }

            // 数据原来的provider
            dataProviderMapping?.forEach { entry ->
                entry.value.invoke()?.run {
                    // The cast lets a binder declared for a supertype register under the concrete
                    // data class key.
                    adapter.addItemBinder(entry.key, this as BaseItemBinder<T, *>)
                }
            }

            // 加载更多
            adapter.loadMoreModule.run {
                loadMoreView = LoadMoreView(context)
                // Scrolling to the footer calls the controller's loadMore, which ties paging back
                // into the page controller.
                setOnLoadMoreListener {
                    loadMore()
                }
            }

            // 加载占位的骨架
            adapter.addItemBinder(Skeleton::class.java, SkeletonItemProvider())

            // Runs last so the caller can override anything configured above.
            adapterConfig?.invoke(adapter)
        }
        return adapter
    }

    override fun onLoadListEmpty(errorCode: Int, message: String?) {
        // The empty view is enabled before either branch, so even a callback-handled result shows
        // it.
        adapter.isUseEmpty = true
        // 设置了回调时由调用方自行处理空布局
        emptyViewCallback?.let {
            // The callback gets the builder's view, which may be null, and the built-in tips are
            // skipped.
            it.invoke(errorCode, message, emptyView)
            return
        }
        binding?.let {
            // Tips are changed only while the list holds no data.
            if (isDataEmpty()) {
                when {
                    // Code 0 means a successful but empty load, so no retry button is offered;
                    // network errors are tested before the generic server case.
                    errorCode == 0 -> {
                        errorTipParams.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                        errorTipParams.setTitle(ValuesUtils.getString(R.string.error_common_list_empty))
                        errorTipParams.setBtn(null, null)
                    }
                    NetErrorUtils.isNetError(errorCode) -> {
                        errorTipParams.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        errorTipParams.setTitle(ValuesUtils.getString(R.string.error_common_network))
                        errorTipParams.setBtn(null) {
                            refreshData()
                        }
                    }
                    else -> {
                        errorTipParams.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR)
                        errorTipParams.setTitle(ValuesUtils.getString(R.string.error_common_server))
                        errorTipParams.setBtn(null) {
                            refreshData()
                        }
                    }
                }
                EmptyTipHelper.refreshView(it, errorTipParams)
            }
        }
    }

    /**
     * Only the adapter changes; the emptyView field and binding stay as they were, so
     * onLoadListEmpty still restyles the inflated layout.
     */
    fun setEmptyView(emptyView: View?) {
        emptyView?.let {
            adapter.setEmptyView(it)
        }
    }

    override fun hideSkeleton() {
        // Removes the same instances showSkeleton inserted; nothing happens when no skeletons were
        // configured.
        skeletonList?.forEach {
            adapter.remove(it)
        }
    }

    override fun onLoadMoreStateChanged(status: LoadMoreStatus) {
        when (status) {
            LoadMoreStatus.Loading -> adapter.loadMoreModule.loadMoreToLoading()
            LoadMoreStatus.Fail -> adapter.loadMoreModule.loadMoreFail()
            else -> adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun removeAllItems() {
        adapter.setList(null)
    }

    override fun removeData(data: T) {
        adapter.remove(data)
    }

    override fun removeDatas(datas: List<T>) {
        // One adapter removal per item.
        datas.forEach {
            removeData(it)
        }
    }

    override fun updateItems(datas: List<T>) {
        adapter.setList(datas)
    }

    override fun setHasMore(hasMore: Boolean) {
        super.setHasMore(hasMore)
        // After the base class records the flag, the footer switches to its end state when no more
        // pages exist.
        if (!hasMore) {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun showSkeleton() {
        // 加载骨架
        adapter.setList(skeletonList)
    }

    override fun appendItems(datas: List<T>, position: Int) {
        // The bound includes itemCount, so with 5 items, positions 0 to 5 insert at that index,
        // while -1 or 6 append to the end.
        if (position >= 0 && position <= adapter.itemCount) {
            adapter.addData(position, datas)
        } else {
            adapter.addData(datas)
        }
    }

    override fun checkEmpty() {
        // The empty view is shown exactly when the data list is empty.
        adapter.isUseEmpty = adapter.data.isEmpty()
    }

    // 构造者模式
    class Builder<T : Any>(recyclerView: RecyclerView?) :
        BasePageController.BasePageBuilder<T, BinderListController<T>, BaseBinderAdapter, RecyclerView, Skeleton, Builder<T>>(recyclerView) {
        private var emptyView: View? = null
        private var skeletonList: List<Skeleton>? = null
        private var dataProviderMapping: Map<Class<out T>, () -> BaseItemBinder<out NCCommonItemBean, out BaseViewHolder>>? = null
        private var adapterConfig: ((BaseBinderAdapter) -> Unit)? = null
        private var emptyViewCallback: ((Int, String?, View?) -> Unit)? = null

        /**
         * Only settings that were given are copied, so unset ones keep the controller's null
         * defaults.
         */
        override fun buildInternal(): BinderListController<T> {
            val presenter = BinderListController<T>(recyclerView)
            emptyView?.let {
                presenter.emptyView = it
            }
            skeletonList?.let {
                presenter.skeletonList = it
            }
            dataProviderMapping?.let {
                presenter.dataProviderMapping = it
            }
            adapterConfig?.let {
                presenter.adapterConfig = it
            }
            emptyViewCallback?.let {
                presenter.emptyViewCallback = it
            }
            return presenter
        }


        /**
         * requestHasMore 空数据时的回调，设置后由调用方自行处理空布局
         */
        fun emptyView(
            emptyView: View?,
            requestHasMore: ((Int, String?, View?) -> Unit)? = null
        ): Builder<T> {
            this.emptyView = emptyView
            // Omitting the callback clears any earlier one, and the built-in tips then take over.
            this.emptyViewCallback = requestHasMore
            return this
        }

        override fun skeletonInfo(skeletonNum: Int, clazz: Class<out Skeleton>?): Builder<T> {
            clazz?.let {
                // Skeletons are built only for a non-null class and a count above zero; otherwise
                // an earlier list is kept. A count of 3 gives three separate instances.
                if (skeletonNum > 0) {
                    val skeletons = ArrayList<Skeleton>()
                    skeletonList = skeletons
                    repeat(skeletonNum) {
                        // Needs an accessible no-argument constructor; Class.newInstance throws
                        // otherwise.
                        skeletons.add(clazz.newInstance())
                    }
                }
            }
            return this
        }

        // 数据类型与 ItemBinder 的映射，ItemBinder 需继承 BaseItemBinder<NCCommonItemBean, BaseViewHolder>
        fun dataProviderMapping(mapping: Map<Class<out T>, () -> BaseItemBinder<out NCCommonItemBean, out BaseViewHolder>>?): Builder<T> {
            // A null mapping registers no data binders, leaving only the skeleton binder.
            dataProviderMapping = mapping
            return this
        }

        fun adapterConfig(adapterConfig: ((BaseBinderAdapter) -> Unit)?): Builder<T> {
            this.adapterConfig = adapterConfig
            return this
        }
    }

    // 静态伴生对象
    companion object Starter {

        /**
         * Entry point: starts a fresh builder for the given RecyclerView.
         */
        fun <T : Any> with(rv: RecyclerView): Builder<T> {
            return Builder(rv)
        }
    }
}
