/*
 * Drives a paged list shown through a SimpleCementAdapter on a LoadMoreRecyclerView, turning each
 * page of raw items into Cement models through a caller-supplied transform. ListBuilder gathers
 * the options, and buildInternal copies every non-null one onto a new controller.
 * createDefaultAdapter then installs the empty, loaded-all and load-more models plus any extra
 * adapter setup. Data changes keep dataList and the adapter's model list position-aligned.
 * Load-more state goes to the RecyclerView footer, and empty or error results are drawn into the
 * empty model.
 */
package com.elvovel.app.nc_core.framework.page

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.framework.page.bean.LoadMoreStatus
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadMoreItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadedAllItemModel
import unnamed.ErrorCodeUtil

class CementListController<T> : BasePageController<T, SimpleCementAdapter, LoadMoreRecyclerView> {
    constructor(view : LoadMoreRecyclerView?) : super(view)

    companion object {
        fun <T> with (rv : LoadMoreRecyclerView) : ListBuilder<T> {
            return ListBuilder<T>(rv)
        }
    }

    /**
     * Placeholder models that showSkeleton swaps in and hideSkeleton removes; null or empty makes
     * both calls do nothing.
     */
    private var skeletonModels : MutableList<out CementModel<*>>? = null
    /**
     * Without a transform, or when it returns null, updateItems and appendItems leave the adapter
     * unchanged.
     */
    private var modelTransform : ((List<T>)->List<CementModel<*>?>?)? = null
    private var adapterConfig : ((CementAdapter)->Unit)? = null
    private var emptyHandler : ((Int,String?,CementModel<*>)->Unit)? = null
    /**
     * The built-in error and empty texts in onLoadListEmpty are applied only while this is an
     * EmptyViewItemModel.
     */
    private var emptyItem : CementModel<*> = EmptyViewItemModel()
    private var loadedAllItem : CementModel<*> = LoadedAllItemModel()
    /**
     * Read only inside createDefaultAdapter, so a change has effect only if it is made before the
     * adapter is created.
     */
    private var showLoadedAll = true

    override fun removeAllItems() {
        getAdapter()?.removeAllData()
    }

    override fun updateItems(datas: List<T>) {
        // Replaces the adapter's whole model list with the transformed page, unlike appendItems,
        // which inserts at index.
        modelTransform?.invoke(datas)?.let {
            getAdapter()?.updateDataList(it)
        }
    }

    override fun appendItems(datas: List<T>, index : Int) {
        modelTransform?.invoke(datas)?.let {
            getAdapter()?.addDataList(index, it)
        }
    }

    override fun removeData(data: T) {
        // Relies on dataList and the adapter list being position-aligned: removing the item at
        // index 2 drops the adapter model at position 2.
        val index = dataList.indexOf(data)
        // Data that is not in the list is ignored, and no empty check runs.
        if (index < 0)
            return
        dataList.removeAt(index)
        // drop the adapter model at the same position as the removed data
        getAdapter()?.getDataList()?.forEachIndexed { i, model ->
            if (index == i) {
                getAdapter()?.removeData(model)
                // This returns from removeData itself, so the empty check is run here first.
                checkEmpty()
                return
            }
        }
        // Reached when the adapter is null or holds no model at that position.
        checkEmpty()
    }

    override fun removeDatas(datas: List<T>) {
        // Each item goes through removeData on its own, so checkEmpty runs once per removed item.
        datas.forEach {
            removeData(it)
        }
    }

    override fun onLoadMoreStateChanged(status: LoadMoreStatus) {
        getRecyclerView<LoadMoreRecyclerView>()?.apply {
            when(status) {
                // Any status other than Loading or Fail marks load-more as complete.
                LoadMoreStatus.Loading -> setLoadMoreStart()
                LoadMoreStatus.Fail -> setLoadMoreFailed()
                else -> setLoadMoreComplete()
            }
        }
    }

    override fun onLoadListEmpty(errorCode: Int, msg: String?) {
        // Load-more is switched off before either branch, so even a custom handler gets a list
        // without a more-loading footer.
        getAdapter()?.setHasMore(false)
        // A custom handler replaces all of the default empty-state setup below.
        emptyHandler?.let {
            it.invoke(errorCode,msg, emptyItem)
            return
        }
        (emptyItem as? EmptyViewItemModel)?.let {
            // Only an empty list shows the state, so an error on a later page leaves the existing
            // items in view.
            if (isDataEmpty()) {
                // Code 0 means a successful but empty result, shown without a button; non-zero
                // codes split into network and server errors, and both get a retry that calls
                // refreshData.
                if (errorCode == 0) {
                    it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA)
                    it.setTitle(ValuesUtils.getString(R.string.error_common_list_empty))
                    it.setBtn(null, null)
                } else {
                    if (ErrorCodeUtil.isNetError(errorCode)) {
                        it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_NETWORK)
                        it.setTitle(ValuesUtils.getString(R.string.error_common_network))
                        it.setBtn(null) {
                            refreshData()
                        }
                    } else {
                        it.setErrorType(ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR)
                        it.setTitle(ValuesUtils.getString(R.string.error_common_server))
                        it.setBtn(null) {
                            refreshData()
                        }
                    }
                }
                // Rebinds the empty model so the new type, title and button appear.
                getAdapter()?.notifyDataChanged(emptyItem)
            }
        }
    }

    override fun checkEmpty() {
        getAdapter()?.checkEmptyView()
    }

    override fun createDefaultAdapter(): SimpleCementAdapter {
        return SimpleCementAdapter().apply {
            setEmptyViewModel(emptyItem)
            if (showLoadedAll)
                setLoadedAllViewModel(loadedAllItem)
            setLoadMoreModel(LoadMoreItemModel {
                loadMore()
            })
            // Runs last, so the caller's config can override the default models set above.
            adapterConfig?.invoke(this)
        }
    }

    override fun init() {
        super.init()
        getRecyclerView<LoadMoreRecyclerView>()?.run {
            // Scrolling to the end triggers loadMore, as does the click action of the
            // LoadMoreItemModel footer.
            setOnLoadMoreListener {
                loadMore()
            }
        }

    }

    override fun hideSkeleton() {
        skeletonModels?.let {
            if (it.isEmpty())
                return
            // Each placeholder is removed by identity, leaving real data that has already been
            // added in place.
            it.forEach() { model ->
                getAdapter()?.removeData(model)
            }
            getAdapter()?.checkEmptyView()
        }
    }

    override fun showSkeleton() {
        skeletonModels?.let {
            if (it.isEmpty())
                return
            // Replaces the whole adapter list with the placeholders, so any shown data is dropped.
            getAdapter()?.updateDataList(it)
            getAdapter()?.checkEmptyView()
        }

    }

    override fun setHasMore(hasMore: Boolean) {
        // Keeps the base controller's flag and the adapter footer in step.
        super.setHasMore(hasMore)
        getAdapter()?.setHasMore(hasMore)
    }

    class ListBuilder<T>(val rv : LoadMoreRecyclerView?) : BasePageController.BasePageBuilder<T,CementListController<T>,SimpleCementAdapter,LoadMoreRecyclerView,CementModel<*>,ListBuilder<T>>(rv) {
        private var emptyItem : CementModel<*>? = null
        private var loadedAllItem : CementModel<*>? = null
        private var skeletonModels : MutableList<CementModel<*>>? = null
        private var modelTransform : ((List<T>)->List<CementModel<*>?>?)? = null
        private var adapterConfig : ((CementAdapter)->Unit)? = null
        private var emptyHandler : ((Int,String?,CementModel<*>)->Unit)? = null
        private var showLoadedAll = true

        /**
         * A null item keeps the controller's default EmptyViewItemModel; a null handler keeps the
         * built-in empty handling.
         */
        fun emptyItem(item : CementModel<*>?,handler: ((Int,String?,CementModel<*>)->Unit)? = null) : ListBuilder<T> {
            this.emptyItem = item
            this.emptyHandler = handler
            return this
        }

        fun adapterConfig(config : ((CementAdapter)->Unit)?) : ListBuilder<T> {
            this.adapterConfig = config
            return this
        }

        fun loadedAllItem(item : CementModel<*>?) : ListBuilder<T> {
            this.loadedAllItem = item
            return this
        }

        fun transModels(transform : ((List<T>)->List<CementModel<*>?>?)?) : ListBuilder<T> {
            this.modelTransform = transform
            return this
        }

        fun showLoadedAll(show : Boolean) : ListBuilder<T> {
            this.showLoadedAll = show
            return this
        }

        override fun skeletonInfo(count: Int, clazz: Class<out CementModel<*>>?): ListBuilder<T> {
            // With count 3 and a model class, three fresh instances are made through the
            // no-argument constructor; a null class or count ≤ 0 keeps any earlier skeleton list.
            if (clazz != null && count > 0) {
                skeletonModels = mutableListOf()
                repeat(count) {
                    skeletonModels?.add(clazz.newInstance())
                }
            }
            return this
        }


        override fun buildInternal(): CementListController<T> {
            return CementListController<T>(recyclerView).apply {
                // Only options that were set replace the controller's defaults, while
                // showLoadedAll is always copied.
                this@ListBuilder.emptyItem?.let {
                    this@apply.emptyItem = it
                }
                this@ListBuilder.loadedAllItem?.let {
                    this@apply.loadedAllItem = it
                }
                this@ListBuilder.skeletonModels?.let {
                    this@apply.skeletonModels = it
                }
                this@ListBuilder.modelTransform?.let {
                    this@apply.modelTransform = it
                }
                this@ListBuilder.adapterConfig?.let {
                    this@apply.adapterConfig = it
                }
                this@ListBuilder.emptyHandler?.let {
                    this@apply.emptyHandler = it
                }
                showLoadedAll = this@ListBuilder.showLoadedAll
            }
        }

    }
}
