/*
 * Base for practice-history list screens. It builds a CementListController around a recycler view,
 * refreshes when the list is empty on resume, and ignores filter, edit and delete events aimed at
 * another page type. Deletion goes through a subclass-supplied API call. After a partial delete it
 * removes the selected models from the adapter, drops matching entities from the data list by
 * testId, and decrements per-date counts in dateSet so a date header can disappear.
 * onSelectedItemChanged fills selectedItems, which deleteJudge and deleteHistory then read.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.CementModel
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.CementListController.ListBuilder
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants.EditStatus
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants.PracticeStatus
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants.PracticeType
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import com.elvovel.app.ncquestionbank.practiceHistory.itemmodel.PracticeHistoryDateItemModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BooleanResponse
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PracticeHistoryRepository

abstract class BasePracticeHistoryListViewModel<T>(app: Application) : NCBaseViewModel<PracticeHistoryRepository>(app) {

    /**
     * Maps a shown date string to the number of items under it, in insertion order. This class
     * only decrements it, and a count at or below zero triggers removal of that date's header
     * item.
     */
    protected val dateSet: MutableMap<String, Int> by lazy { linkedMapOf<String, Int>() }

    /**
     * Defaults to ALL and is only written here by onStatusFilterChange, right before a refetching
     * refresh.
     */
    protected var practiceStatus: PracticeStatus = PracticeStatus.ALL
    /**
     * Replaced as a whole by onSelectedItemChanged and never cleared after a delete.
     */
    protected val selectedItems by lazy { mutableSetOf<CementModel<*>>() }

    /**
     * Receives edit-status toggles from checkEditStatus; while null, those toggles are dropped.
     */
    var acViewModel: PracticeHistoryHomeViewModel? = null
    /**
     * Stays null until initListController gets a non-null recycler view, so every safe call on it
     * is a no-op before then.
     */
    var listController: CementListController<T>? = null
    val editStatusChangeLiveData = SingleLiveEvent<EditStatus>()
    // 提醒删除
    val reminderDeleteLiveData = SingleLiveEvent<Boolean>()
    val launchPracticePaperTerminalLiveData = SingleLiveEvent<PracticeInfoEntity>()

    val launchPracticePaperResultLiveData = SingleLiveEvent<PracticeInfoEntity>()

    // 初始化listController 的配置
    abstract fun configListController(builder: ListBuilder<T>)

    // 页面类型
    abstract fun getPageType(): PracticeType

    // 删除item的valueSet
    abstract fun convertDeleteModeToDatas():List<PracticeInfoEntity>?

    abstract fun deleteHandler(deleteData: List<PracticeInfoEntity>?,deleteAll:Boolean):suspend () -> NCBaseResponse<BooleanResponse<Boolean>>

    abstract fun isItemEditAble(item: Any):Boolean

    /**
     * onStatusFilterChange passes true so a new filter triggers a refetch rather than a plain
     * refresh.
     */
    fun refresh(needReFetch:Boolean = false){
        listController?.refreshData(needReFetch)
    }


    override fun onResume(owner: LifecycleOwner) {
        // 如果内容为空，刷新列表
        if (listController?.isDataEmpty() != false)
            refresh()
    }

    // 删除
    open fun deleteHistory(isDeleteAll:Boolean){
        // With no selection and no delete-all, nothing is sent.
        if(isDeleteAll || selectedItems.isNotEmpty()){
            // 删除试卷历史
            val deleteData = if(isDeleteAll) null else convertDeleteModeToDatas()

            // The success block runs only when the call succeeds, so local data is changed only
            // after the server confirms.
            launchApi(
                deleteHandler(deleteData, isDeleteAll)
            ).success {

                if (isDeleteAll){
                    // 直接清除所有数据
                    listController?.clear()
                }else{

                    // Assumes the adapter is a SimpleCementAdapter; the cast throws otherwise.
                    listController?.let { listCtrl ->
                        // 删除页面中的item
                        selectedItems.forEach { model ->
                            (listCtrl.adapter as SimpleCementAdapter).removeData(model)
                        }
                    }

                    // 删除日期index值,并且删除日期item
                    deleteData?.forEach { paperInfo ->
                        listController?.dataList?.iterator()?.let { dataItes ->
                            while (dataItes.hasNext()) {
                                val nextItemData = dataItes.next()
                                if ((nextItemData as? PracticeInfoEntity)?.paperExtra?.testId == paperInfo.paperExtra?.testId) {
                                    // 删除试卷item
                                    dataItes.remove()
                                    // Stops at the first match, so each deleted entity removes at
                                    // most one data-list entry.
                                    break
                                }
                            }
                        }

                        // 解析显示日期, 并将该日期的计数减一
                        val shownDate = PracticeHistoryUtil.INSTANCE.parsePracticeShownDate(paperInfo)
                        // For example, a date with count 2 drops to 1 and keeps its header. A
                        // second deletion brings it to 0 and the header goes. A date missing from
                        // the map drops to -1 and also loses its header.
                        dateSet[shownDate] = (dateSet[shownDate] ?: 0).minus(1)

                        // 查找所有数据源中的model, 并且如果存在PracticeHistoryDateItemModel, 并且是dateSet中已经隐藏的,则删除
                        if ((dateSet[shownDate] ?: 0) <= 0) {
                            // Removes only the first date model whose dateStr equals shownDate.
                            removeDateItem(shownDate)
                        }
                    }

                    // 判断界面内容是否为空
                    listController?.checkEmpty()
                }

                // 退出编辑模式
                EventBus.post(EventMessage("event_practice_history_exit_edit", targetEnvironment =
                    arrayOf(
                        Environment.NATIVE)))

                // 检查编辑状态
                checkEditStatus()
            }.showLoading(true).launch()
        }
    }

    private fun removeDateItem(shownDate: String) {
        listController?.let { listCtrl ->
            (listCtrl.adapter as SimpleCementAdapter?)?.let { adapter ->
                adapter.dataList?.firstOrNull { model ->
                    (model as? PracticeHistoryDateItemModel)?.dateStr == shownDate
                }?.let { model ->
                    (listController!!.adapter as SimpleCementAdapter).removeData(model as CementModel<*>)
                }
            }
        }
    }

    /**
     * Reports whether this page still has data, so the home view model can enable or disable
     * editing for it.
     */
    protected fun checkEditStatus(){
        acViewModel?.toggleEditStatus(getPageType(),!listController?.dataList.isNullOrEmpty())
    }

    /**
     * Does nothing when recyclerView is null. The refresh layout is optional and is bound before
     * the subclass configures the builder and the controller is built.
     */
    fun initListController(recyclerView: LoadMoreRecyclerView?,refreshLayout:NCRefreshLayout?) {

        recyclerView?.let {
            CementListController.with<T>(it)
                .let { builder ->
                    refreshLayout?.let { layout ->
                        builder.bindRefreshLayout(layout)
                    }
                    builder
                }
                .apply {
                    configListController(this)
                }.build().also {
                    listController = it
                }
        }
    }

    // status过滤
    fun onStatusFilterChange(pageType: PracticeType, checked: Boolean, filter: PracticeStatus) {
        // These callbacks are broadcast to every page, so each page acts only on its own type.
        if (pageType != getPageType())
            return

        // An unchecked filter is ignored; only the newly checked status takes effect.
        if (checked){
            practiceStatus = filter
            // 刷新或者重新请求
            refresh(true)
        }
    }

    // 编辑状态改变
    fun onEditStatusChange(page: PracticeType, editStatus: EditStatus){
        if (page != getPageType())
            return

        editStatusChangeLiveData.value = editStatus
    }

    /**
     * A null set simply empties the selection.
     */
    fun onSelectedItemChanged(selectedItems: Set<CementModel<*>>?) {
        this.selectedItems.clear()
        selectedItems?.let{
            this.selectedItems.addAll(it)
        }
    }

    // 删除提醒
    fun deleteJudge(targetPage: PracticeType, isDeleteAll:Boolean) {
        if (targetPage != getPageType())
            return

        // Only asks the UI for confirmation, passing whether everything would be deleted; the
        // deletion itself happens in deleteHistory.
        if(isDeleteAll || selectedItems.isNotEmpty()){
            reminderDeleteLiveData.value = isDeleteAll
        }
    }
}
