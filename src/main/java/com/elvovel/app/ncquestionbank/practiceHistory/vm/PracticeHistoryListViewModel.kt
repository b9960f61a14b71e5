/*
 * Loads, shows and deletes the common practice history as a paged list. The list controller calls
 * fetchPage through the data fetcher, and fetchPage asks for the records that come after the last
 * loaded test id. onPageLoaded unwraps the records into PracticeInfoEntity and hands them back,
 * and transModels turns them into item models with date group rows. dateSet is shared between
 * these steps: it is cleared on the first page and counts entries for each shown date across
 * pages. Deletion maps the selected models back to entities and sends their numeric test ids.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm

import android.app.Application
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.framework.page.CementListController.ListBuilder
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.CompanyOriginalQuestionSkeletonItemModel
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.PracticePaperItemModel
import com.elvovel.app.ncquestionbank.common.entity.KnowledgePracticeEntity
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import com.elvovel.app.ncquestionbank.practiceHistory.itemmodel.SpecialPracticeItemModel
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import unnamed.PageResult
import unnamed.ResultData
import kotlin.Function2

class PracticeHistoryListViewModel(app: Application) : BasePracticeHistoryListViewModel<PracticeInfoEntity>(app) {
    override fun getPageType(): PracticeHistoryConstants.PracticeType = PracticeHistoryConstants.PracticeType.COMMON

    private fun fetchPage(
        page: Int, pageSize: Int,
        onSuccess: Function2<List<PracticeInfoEntity>?, Boolean, Unit>?,
        onFail: Function2<Int, String?, Unit>?
    ) {
        launchApi {
            val list = this@PracticeHistoryListViewModel.listController
            // Only later pages are requested relative to the last loaded record
            val lastId: String? =
                if (list?.pageInfo?.isFirstPage == true) null else {
                    val list = this@PracticeHistoryListViewModel.listController?.dataList
                    val realData = (list?.lastOrNull() as? PracticeInfoEntity)
                    realData?.paperExtra?.testId
                }
            // The page argument is never sent: paging rests on lastId and pageSize, and
            // practiceStatus.status filters the records.
            mModel.getPracticeHistoryList(lastId, pageSize, practiceStatus.status)
        }.success {
            onPageLoaded(onSuccess, it)
        }.fail {
            onPageFailed(onFail, it)
        }.launch()
    }

    private fun onPageLoaded(onSuccess: Function2<List<PracticeInfoEntity>?, Boolean, Unit>?, result: PageResult<CommonItemDataV2<*>>?) {
        val isFirstPage = listController?.pageInfo?.isFirstPage == true
        // A refresh clears the date counts so counts from the earlier load don't carry into the
        // new list.
        if (isFirstPage) {
            dateSet.clear()
        }
        // Records whose data is not a PracticeInfoEntity are dropped, and a null isRemain counts
        // as no further pages.
        onSuccess?.invoke(
            result?.records?.mapNotNull { (it.getData() as? PracticeInfoEntity) },
            result?.isRemain == true
        )
        checkEditStatus()
    }

    private fun onPageFailed(onFail: Function2<Int, String?, Unit>?, it: ErrorInfo?) {
        // A null error is reported as code -1 with a null message.
        onFail?.invoke(it?.errorCode ?: -1, it?.errorMsg)
    }

    private fun transModels(list: List<PracticeInfoEntity>?): MutableList<com.immomo.framework.cement.CementModel<*>> {
        // The fold keeps the input order and a null list gives an empty list; two entries on the
        // same date raise that date's count to 1, then 2.
        return (list?.foldIndexed(mutableListOf<com.immomo.framework.cement.CementModel<*>>()) { index, acc, elm ->
            (acc as MutableList).apply {
                val shownData = PracticeHistoryUtil.INSTANCE.parsePracticeShownDate(elm)
                PracticeHistoryUtil.INSTANCE.insertDateGroupItemModelIfNeed(dateSet, shownData)?.let {
                    this@apply.add(it)
                }
                // 添加日期统计
                dateSet[shownData] = dateSet[shownData]?.plus(1) ?: 1
                // 添加真正的数据class
                this@apply.add(
                    if (elm is KnowledgePracticeEntity) {
                        SpecialPracticeItemModel(elm)
                    } else {
                        PracticePaperItemModel(elm, "练习历史")
                    }
                )
            }
        } ?: mutableListOf())
    }

    /**
     * 配置ListController
     */
    override fun configListController(builder: ListBuilder<PracticeInfoEntity>) {
        // Each page holds 10 items, and 6 skeleton rows show while a page loads.
        builder.dataFetcher { page, pageSize, onSuccess, onFail ->
            fetchPage(page, pageSize, onSuccess, onFail)
        }
            .pageSize(10)
            .transModels({ list ->
                transModels(list)
            })
            .skeletonInfo(6, CompanyOriginalQuestionSkeletonItemModel::class.java)
    }

    override fun convertDeleteModeToDatas(): List<PracticeInfoEntity> {
        // Only the two editable model types map back to entities, and any other selected model is
        // skipped.
        return selectedItems.mapNotNull {
            when (it) {
                is PracticePaperItemModel -> it.practice
                is SpecialPracticeItemModel -> it.practice
                else -> null
            }
        }
    }

    override fun deleteHandler(
        practices: List<PracticeInfoEntity>?,
        isDeleteTestRecord: Boolean
    ): suspend () -> NCBaseResponse<ResultData<Boolean>> {
        // The request runs only when the caller invokes the returned lambda; null or non-numeric
        // test ids are left out, so "12", "x" and null give [12].
        return {
            mModel.deletePracticeHistory(
                practices?.flatMap { it.paperExtra?.testId?.toIntOrNull()?.let(::listOf) ?: emptyList() },
                isDeleteTestRecord
            )
        }
    }

    override fun isItemEditAble(item: Any): Boolean {
        // The same two types are the ones convertDeleteModeToDatas can turn back into entities.
        return item is PracticePaperItemModel || item is SpecialPracticeItemModel
    }
}
