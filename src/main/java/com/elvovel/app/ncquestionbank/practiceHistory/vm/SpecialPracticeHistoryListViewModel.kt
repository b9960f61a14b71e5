/*
 * Builds the paged list for the special-practice history tab and handles taps and deletes on its
 * rows. Each request after the first page resumes from the test id of the last loaded practice.
 * The shared dateSet counts loaded records per shown date, so a date header is added only once per
 * day across pages. It is cleared on a fresh first page. A tapped row opens the result or the
 * terminal screen depending on its done status. Deletes send the selected practices' numeric test
 * ids.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm

import android.app.Application
import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.nc_core.framework.page.CementListController.ListBuilder
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil.INSTANCE as PracticeHistoryUtils
import com.elvovel.app.ncquestionbank.practiceHistory.itemmodel.SpecialPracticeItemModel
import com.elvovel.app.ncquestionbank.practiceHistory.itemmodel.SpecialPracticeSkeletonItemModel

class SpecialPracticeHistoryListViewModel(
    app: Application
) : BasePracticeHistoryListViewModel<PaperPracticeEntity>(app) {

    override fun getPageType() = PracticeHistoryConstants.PracticeType.TAB_SPECIAL_PRACTICE

    override fun configListController(builder: ListBuilder<PaperPracticeEntity>) {
        builder.dataFetcher { page, pageSize, onSuccess, onFail ->
                launchApi {
                    // later pages continue after the test id of the last loaded practice
                    val lastPractice = listController?.let { controller ->
                        if (controller.pageInfo?.isFirstPage != true) {
                            // Only later pages use a cursor. The first page, or a missing
                            // controller, sends null.
                            controller.dataList?.lastOrNull()?.paperExtra?.testId
                        } else {
                            null
                        }
                    }
                    mModel.getSpecialPracticeHistoryList(
                        lastPractice,
                        pageSize,
                        currentPracticeStatus().status
                    )
                }.success {
                    // The count is cleared before onSuccess hands records on, so a refreshed first
                    // page builds its date headers from scratch.
                    if (listController?.pageInfo?.isFirstPage == true) {
                        dateSet.clear()
                    }
                    // More pages are expected only when isRemain is exactly true. A null response
                    // passes null records and ends paging.
                    onSuccess?.invoke(it?.records, it?.isRemain == true)
                    checkEditStatus()
                }.fail { errorInfo ->
                    onFail?.invoke(errorInfo?.errorCode ?: -1, errorInfo?.errorMsg)
                }.launch()
            }
            .pageSize(10)
            .transModels {
                val list = mutableListOf<CementModel<*>>()
                it?.let {
                    it.forEach {
                        val shownDate = PracticeHistoryUtils.parsePracticeShownDate(it)
                        // A header model comes back only when needed. It is added before the
                        // record so it sits above that date's first row.
                        val item = PracticeHistoryUtils.insertDateGroupItemModelIfNeed(dateSet, shownDate)
                        item?.let {
                            list.add(it)
                        }
                        // The count is raised after the header check, so the check sees only
                        // earlier records of the same date. For example, the third record of a day
                        // moves the count from 2 to 3.
                        dateSet.set(shownDate,(dateSet.get(shownDate) ?: 0) + 1)

                        val itemModel = SpecialPracticeItemModel(it)
                        list.add(itemModel)
                    }
                }
                list
            }.skeletonInfo(8, SpecialPracticeSkeletonItemModel::class.java)
            .adapterConfig {
                bindItemClickListener(it)
            }
    }

    private fun bindItemClickListener(adapter: CementAdapter?) {
        adapter?.setOnItemClickListener(::onItemClicked)
    }

    private fun onItemClicked(itemView: View, viewHolder: CementViewHolder, i: Int, model: CementModel<*>) {
        (model as? SpecialPracticeItemModel)?.practice?.let {
            openPracticeByStatus(it)
        }
    }

    private fun openPracticeByStatus(practiceInfo: PaperPracticeEntity) {
        // Only COMPLETED opens the result. Any other status, including a missing paperExtra, opens
        // the terminal.
        if (practiceInfo.paperExtra?.doneStatus == PracticeHistoryConstants.PracticeStatus.COMPLETED.status) {
            launchPracticePaperResultLiveData.value = practiceInfo
        } else {
            launchPracticePaperTerminalLiveData.value = practiceInfo
        }
    }


    override fun convertDeleteModeToDatas(): List<PaperPracticeEntity> {
        val arrayList = arrayListOf<PaperPracticeEntity>()
        // Rows that are not special-practice models, or that carry no practice, are skipped.
        selectedItems.forEach {
            (it as? SpecialPracticeItemModel)?.practice?.let { it1 ->
                arrayList.add(it1)
            }
        }
        return arrayList
    }

    /**
     * A suspend lambda is returned for the caller to run. Test ids that are missing or not numeric
     * are dropped, so "12", "x" and null give [12].
     */
    override fun deleteHandler(practices: List<PracticeInfoEntity>?, deleteAll: Boolean) = suspend {
        mModel.deleteSpecialPracticeHistory(practices?.mapNotNull { it.paperExtra?.testId?.toIntOrNull() }, deleteAll)
    }

    /**
     * Only practice rows can be selected. Date headers and skeleton rows cannot.
     */
    override fun isItemEditAble(item: Any): Boolean = item is SpecialPracticeItemModel

}
