/*
 * Shows a paged list of practice records for company original papers, grouped by date and with
 * multi-select deletion. configListController sets up a fetcher that calls mModel with a testId
 * cursor and clears dateSet on the first page. transModels then turns each page into date-group
 * rows and practice rows, reading and updating dateSet, which keeps a running row count for each
 * date across pages. Subclasses supply type for the rows and getPageType for the fetch and delete
 * calls.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm

import android.app.Application
import com.immomo.framework.cement.CementModel
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.common.PaperItemScene
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.PaperPracticeItemModel
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil.INSTANCE as PracticeHistoryHelper
import com.elvovel.app.nc_core.framework.page.CementListController.ListBuilder

/**
 * @Des 公司原创卷刷题记录
 */
abstract class BaseCompanyOriginPaperPracticeHistoryListViewModel(application: Application): BasePracticeHistoryListViewModel<PaperPracticeEntity>(application) {

    // 笔试刷题/面试刷题
    abstract val type: CompanyPaperType

    override fun configListController(builder: ListBuilder<PaperPracticeEntity>) {
        builder.apply {
            dataFetcher { _, page, success, fail ->
                launchApi {
                    // 非首页时以已加载列表最后一条的 testId 作为分页游标
                    val lastPaper = if (listController?.pageInfo?.isFirstPage != true) {
                        // An empty loaded list gives a null cursor, just as the first page does.
                        listController?.dataList?.lastOrNull()?.paperExtra?.testId
                    } else {
                        null
                    }
                    mModel.getCompanyOriginExamPracticeHistoryList(
                        lastTestId = lastPaper,
                        page = page,
                        status = practiceStatus.status,
                        type = getPageType().type)
                }.success {
                    // The clear comes before success is invoked, so the counts for a reloaded
                    // first page start from zero instead of adding to those from an earlier load.
                    if (listController?.pageInfo?.isFirstPage == true) dateSet.clear()
                    // A null isRemain counts as false, so no further page is requested.
                    success?.invoke(it?.records, it?.isRemain == true)
                    checkEditStatus()
                }.fail {
                    // A missing errorCode is reported as -1.
                    fail?.invoke(it?.errorCode ?: -1, it?.errorMsg)
                }.launch()
            }
            pageSize(10)
            transModels {
                transModels(it)
            }
            skeletonInfo(6, CompanyOriginalQuestionSkeletonItemModel::class.java)
        }
    }

    private fun transModels(dataList: List<PaperPracticeEntity>?): List<CementModel<*>> {
        val result = mutableListOf<CementModel<*>>()
        dataList?.forEachIndexed { _, practiceEntity ->
            val key = PracticeHistoryHelper.parsePracticeShownDate(practiceEntity)
            PracticeHistoryHelper.insertDateGroupItemModelIfNeed(dateSet, key)?.let { result.add(it) }
            // Counts the rows under each date key, for example two records on one date leave it at
            // 2.
            dateSet[key] = (dateSet[key] ?: 0) + 1
            result.add(
                PaperPracticeItemModel(
                    practiceEntity,
                    type,
                    sceneType = PaperItemScene.IN_HISTORY_LIST
                )
            )
        }
        return result
    }

    override fun convertDeleteModeToDatas(): List<PaperPracticeEntity>? {
        // Only practice rows turn into entities; any selected date-group row is dropped.
        return selectedItems.mapNotNull { (it as? PaperPracticeItemModel)?.practice }
    }

    /**
     * Returns the deletion as a suspend lambda for the caller to run; nothing is deleted here.
     */
    override fun deleteHandler(c: List<PracticeInfoEntity>?, d: Boolean) = suspend {
        val ids = c?.mapNotNull {
            // A testId that is not an integer is skipped, so that record is not sent for deletion.
            it.paperExtra?.testId?.toIntOrNull()
        }
        mModel.deleteCompanyOriginPracticeHistory(getPageType().type, ids?.let { ArrayList(it) }, d)
    }


    override fun isItemEditAble(item: Any): Boolean {
        // Date-group rows cannot be edited, so only practice rows can be selected.
        return item is PaperPracticeItemModel
    }
}
