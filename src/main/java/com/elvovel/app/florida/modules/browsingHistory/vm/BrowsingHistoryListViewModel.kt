/*
 * Backs a paged browsing-history list in which a server cursor drives paging, and date header
 * items are inserted between records, with a count kept for each date. The list controller's data
 * fetcher asks the model for a page starting at startIndex and stores the returned cursor. It then
 * converts the records through extraDates and reports back to the controller. An edit mode
 * collects the selected items, deletes them through the model, prunes headers left empty and
 * reports whether the list still has data to the activity-level view model. initListController and
 * setAcViewModel must run first; until then, refreshes and edit-status updates do nothing.
 */
package com.elvovel.app.florida.modules.browsingHistory.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.common.widget.NCCommonContentItemProvider
import com.elvovel.app.florida.common.widget.NCCommonMomentItemProvider
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.browsingHistory.BrowsingHistoryUtil
import com.elvovel.app.florida.modules.browsingHistory.BrowsingHistroyConstants
import com.elvovel.app.florida.modules.browsingHistory.bean.BrowsingHistoryDateBean
import com.elvovel.app.florida.modules.browsingHistory.model.BrowsingHistoryModel
import com.elvovel.app.florida.modules.browsingHistory.provider.BrowsingHistoryDateProvider
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_feed.old.provider.BinderListController
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent

class BrowsingHistoryListViewModel(app: Application) : NCBaseViewModel<BrowsingHistoryModel>(app) {

    /**
     * Cursor returned by the server for the next page, not an item offset; it is reset to 0 on
     * refresh and on a first-page fetch.
     */
    private var startIndex = 0
    private var listController: BinderListController<NCCommonItemBean>? = null
    private var acViewModel: BrowsingHistoryViewModel? = null

    /**
     * Maps each shown date string to how many records have been added under it; it persists across
     * pages, is cleared when a page is fetched from cursor 0, and loses an entry when
     * deleteSelected drops that date's header.
     */
    protected val dateSet by lazy { mutableMapOf<String, Int>() }
    /**
     * Replaced wholesale by onSelectedItemChanged and read by convertDeleteMode and
     * deleteSelected.
     */
    protected val selectedItems by lazy { mutableSetOf<NCCommonItemBean>() }

    val editStatusChangeLiveData = SingleLiveEvent<BrowsingHistroyConstants.EditStatus>()
    val reminderDeleteLiveData = MutableLiveData<Boolean>()

    override fun processLogic() {
        super.processLogic()
        refresh()
    }

    /**
     * 适时插入日期Item Model
     * 额外操作，记录每个日期下的item数量
     * index索引：日期 -> 数量
     */
    private fun extraDates(list: List<CommonItemDataV2<out NCCommonItemBean>>?): List<NCCommonItemBean> {
        // Records with null data are skipped; for each kept record the util may return a header,
        // which goes before the record, and then the date's count goes up by one, so two records
        // on one new date leave a count of 2.
        val resultList = mutableListOf<NCCommonItemBean>()
        list?.let {
            for (itemV2 in it.filter { it.getData() != null}) {
                val dateStr = BrowsingHistoryUtil.INSTANCE.parseShownDate(itemV2)
                BrowsingHistoryUtil.INSTANCE.insertDateGroupItemModelIfNeed(dateSet, dateStr)?.also {
                    resultList.add(it)
                }
                val count = dateSet[dateStr] ?: 0
                dateSet[dateStr] = count + 1
                resultList.add(itemV2.getData()!!)
            }
        }
        return resultList
    }

    /**
     * No controller is built without a RecyclerView, and the fetcher and binders are configured
     * only when a refresh layout is also given.
     */
    fun initListController(recyclerView: RecyclerView?, refresh: NCRefreshLayout?) {
        recyclerView?.let { rv ->
            listController = BinderListController.with<NCCommonItemBean>(rv).apply {
                refresh?.let {
                    bindRefreshLayout(it)
                    configListController(this, rv)
                }
            }.build()
        }
    }

    /**
     * Passes true when the controller holds any item, and false when it is empty or missing.
     */
    protected fun checkEditStatus() {
        acViewModel?.let {
            val allData = listController?.dataList
            it.toggleEditStatus(!allData.isNullOrEmpty())
        }
    }

    fun configListController(builder: BinderListController.Builder<NCCommonItemBean>, recyclerView: RecyclerView) {
        // The controller's offset is ignored; paging relies only on startIndex.
        builder.dataFetcher { _, offset, success, fail ->
            // 只有下拉刷新再重置为索引0
            listController?.pageInfo?.let {
                if (it.isFirstPage) {
                    startIndex = 0
                }
            }
            launchApi {
                mModel.getBrowsingHistoryList(startIndex)
            }.success {
                it?.let {
                    // Counts are cleared only for a page requested from cursor 0, before
                    // extraDates runs, so counts from earlier loads do not carry into the new
                    // first page.
                    if (startIndex == 0) {
                        dateSet.clear()
                    }
                    startIndex = it.startIndex
                    // A response without records is reported as a failure with code 0.
                    if (it.records?.let { records ->
                            success?.invoke(extraDates(records), it.hasMore)
                        } != null) {
                    } else fail?.invoke(0, null)
                } ?: fail?.invoke(0, null)
                // Runs after every successful call, including one that ended as a failure because
                // the body or records were missing.
                checkEditStatus()
            }.fail {
                // A missing error object is reported as code -1.
                fail?.invoke(it?.errorCode ?: -1, it?.errorMsg)
            }.launch()
        }.dataProviderMapping(
            mutableMapOf<Class<out NCCommonItemBean>, () -> BaseItemBinder<out NCCommonItemBean, out BaseViewHolder>>().apply {
                put(Moment::class.java) { NCCommonMomentItemProvider(recyclerView.context, null, likeClickable = false) }
                put(ContentVo::class.java) {
                    NCCommonContentItemProvider(recyclerView.context, null).apply {
                        customConfig.likeClickable = false
                    }
                }
                // Each item class maps to a factory for its binder; moments and content have
                // liking disabled, and date beans get their own provider.
                put(BrowsingHistoryDateBean::class.java) { BrowsingHistoryDateProvider() }
            }
        ).skeletonInfo(10, Skeleton::class.java).pageSize(10)
    }

    /**
     * Builds one map per selected ContentVo or Moment from its contentType and entity id, using an
     * empty id when the inner data is null; other selected types are left out.
     */
    fun convertDeleteMode(): List<Map<String, String>> {
        val mapList = mutableListOf<Map<String, String>>()
        selectedItems.forEach {
            if (it is ContentVo) {
                mapList.add(hashMapOf("entityType" to it.contentType.toString(),
                    "entityId" to (it.contentData?.id ?: "")))
            } else if (it is Moment) {
                mapList.add(hashMapOf("entityType" to it.contentType.toString(),
                    "entityId" to (it.momentData?.id ?: "")))
            }
        }
        return mapList
    }

    fun deleteJudge(allTip: Boolean) {
        // Delete-all needs list data and shows a toast when there is none; a selected delete needs a selection.
        if (if (allTip) listController?.dataList.isNullOrEmpty() else selectedItems.isEmpty()) {
            if (allTip) Toaster.showToast("暂无记录")
            return
        }
        // The observer sees true for a delete-all confirmation and false for deleting the
        // selection.
        reminderDeleteLiveData.value = allTip
    }

    /**
     * On success the list is emptied, the activity's edit status is toggled and emptiness is then
     * reported again.
     */
    fun deleteAll() {
        launchApi {
            mModel.deleteAllBrowsingHistory()
        }.success {
            listController?.clear()
            acViewModel?.toggleEditStatus()
            checkEditStatus()
        }.fail {
            Toaster.showToast(it?.message ?: "服务器异常")
        }.launch()
    }

    fun deleteSelected() {
        launchApi {
            mModel.deleteBrowsingHistory(convertDeleteMode())
        }.success {
            // 精准删除
            listController?.let { lc ->
                selectedItems.forEach {
                    (lc.adapter as BaseBinderAdapter).remove(it)
                }
                // If only headers would remain, the whole list is cleared instead of pruned.
                val allData = (lc.adapter as BaseBinderAdapter).data
                if (allData.filter { it !is BrowsingHistoryDateBean }.isNotEmpty()) {
                    // 连续出现的日期Item中，前一个已无条目，将其删除
                    var lastDate: BrowsingHistoryDateBean? = null
                    // A header directly followed by another header has no records left, so the
                    // earlier one is removed along with its dateSet entry; for example, [H1, H2,
                    // item] drops H1.
                    lc.dataList.forEach {
                        if (it is BrowsingHistoryDateBean) {
                            lastDate?.let { d ->
                                (lc.adapter as BaseBinderAdapter).remove(d)
                                dateSet.remove(d.dateStr)
                            }
                            lastDate = it
                        } else lastDate = null
                    }
                } else {
                    lc.clear()
                }
            }
            // Edit status is toggled and re-checked only after the server confirms the delete.
            acViewModel?.toggleEditStatus()
            checkEditStatus()
        }.launch()
    }

    /**
     * Only moments and content can be selected; date headers cannot.
     */
    fun isItemEditAble(itemBean: Any): Boolean {
        return itemBean is Moment || itemBean is ContentVo
    }

    /**
     * Replaces the selection; null leaves it empty.
     */
    fun onSelectedItemChanged(selectSet: Set<NCCommonItemBean>?) {
        selectedItems.clear()
        selectSet?.let { selectedItems.addAll(it) }
    }

    /**
     * Forwards the status as a single event for the view to observe.
     */
    fun onEditStatusChange(status: BrowsingHistroyConstants.EditStatus) {
        editStatusChangeLiveData.value = status
    }

    /**
     * The cursor is reset before the reload so the first fetch asks for cursor 0; smooth is passed
     * through to the controller.
     */
    fun refresh(smooth: Boolean = false) {
        startIndex = 0
        listController?.refreshData(smooth)
    }

    fun getStartIndex(): Int = startIndex

    /**
     * A changed cursor applies to the next fetch unless that fetch is a first page, which resets
     * it to 0.
     */
    fun setStartIndex(startIndex: Int) {
        this.startIndex = startIndex
    }

    fun getListController(): BinderListController<NCCommonItemBean>? = listController

    fun setListController(listController: BinderListController<NCCommonItemBean>?) {
        this.listController = listController
    }

    fun getAcViewModel(): BrowsingHistoryViewModel? = acViewModel

    /**
     * Without this view model, checkEditStatus and the toggles after deletes are skipped.
     */
    fun setAcViewModel(acViewModel: BrowsingHistoryViewModel?) {
        this.acViewModel = acViewModel
    }


}
