/*
 * Loads one type of AI search records into a load-more list and turns them into item models whose
 * taps are posted as a type-and-record pair. initListController must run before processLogic,
 * which reads the type argument and starts the first refresh through the controller.
 */
package com.elvovel.app.aiCopilot.search.record.vm

import android.app.Application
import com.elvovel.app.aiCopilot.search.record.entity.AISearchRecordItem
import com.elvovel.app.aiCopilot.search.record.itemModel.AISearchRecordItemModel
import com.elvovel.app.aiCopilot.search.record.view.AISearchRecordType
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.SearchRecordApi

class AISearchRecorderListVM(app: Application) : NCBaseViewModel<BankPageState>(app) {
    /**
     * Set only by initListController; reading it earlier throws because it is lateinit.
     */
    lateinit var listController: CementListController<AISearchRecordItem>
    var type = AISearchRecordType.HISTORY
    var itemClickLiveData = SingleLiveEvent<Pair<Int, AISearchRecordItem>>()

    fun initListController(recyclerView: LoadMoreRecyclerView) {
        listController = CementListController.with<AISearchRecordItem>(recyclerView)
            .dataFetcher { page, pageSize, onDataGot, onFail ->
                fetchRecords(page, pageSize, onDataGot, onFail)
            }
            .transModels { dataList ->
                toItemModels(dataList)
            }
            .build()
    }

    override fun processLogic() {
        super.processLogic()
        // A missing bundle falls back to 0, and the type is set before refreshData so the first
        // request already sends the right type.value.
        type = AISearchRecordType.fromInt(argumentsBundle?.getInt("type") ?: 0)
        listController.refreshData()
    }

    private fun fetchRecords(
        page: Int,
        pageSize: Int,
        onDataGot: ((List<AISearchRecordItem>, Boolean) -> Unit)?,
        onFail: ((Int, String?) -> Unit)?
    ) {
        // Page and pageSize are not passed to the request; only type.value is sent.
        launchApi {
            SearchRecordApi.service().getSearchRecordList(
                type.value
            )
        }.success {
            deliverResult(onDataGot, it)
        }.fail {
            // A null error reports code 0 with a null message.
            onFail?.invoke(it?.errorCode ?: 0, it?.errorMsg)
        }.launch()
    }

    private fun deliverResult(
        onDataGot: ((List<AISearchRecordItem>, Boolean) -> Unit)?,
        it: BooleanResponse<List<AISearchRecordItem>>?
    ) {
        // A null response or null result yields an empty list, and the second argument is always
        // false.
        onDataGot?.invoke(it?.result ?: listOf(), false)
    }

    private fun toItemModels(dataList: List<AISearchRecordItem>): MutableList<AISearchRecordItemModel> {
        val searchRecordList = mutableListOf<AISearchRecordItemModel>()
        dataList.forEach { item ->
            searchRecordList += AISearchRecordItemModel(item) {
                postItemClick(it)
            }
        }
        return searchRecordList
    }

    private fun postItemClick(item: AISearchRecordItem) {
        // Pairs the current type's value with the tapped record; a tap while type has value 1
        // posts (1, item).
        itemClickLiveData.value = type.value to item
    }

}
