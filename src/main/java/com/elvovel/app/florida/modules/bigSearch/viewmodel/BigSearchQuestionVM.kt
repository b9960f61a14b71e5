/*
 * View model for the question tab of search results: it builds the paged question request for its
 * parent's result logic and holds the chosen question type and sort order. Setting either one
 * calls refresh() and then fires a one-shot event. Question type options are fetched over the
 * network into a list that opens with an "all" entry, and can then be pushed to a filter panel.
 * The fetch is tried again on each resume until that list holds entries.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.bigSearch.SearchQuestionSort
import com.elvovel.app.florida.modules.bigSearch.api.BigSearchApi
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchQuestionTypeBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchQuestionRequestBean
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BottomSheetItem
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BigSearchQuestionVM(app: Application):BigSearchCommonResultVM(app){
    var questionType: BottomSheetItem? = null
        set(value) {
            field = value
            // There is no equality check, so assigning the same item again still refreshes and
            // fires the event.
            refresh()
            questionTypeLiveData.value = true
        }
    var mSortType: SearchQuestionSort = SearchQuestionSort.DEFAULT
        set(value) {
            field = value
            refresh()
            sortTypeLiveData.value = true
        }
    val loadingLiveData = SingleLiveEvent<Boolean>()
    val sortTypeLiveData = SingleLiveEvent<Boolean>()
    val questionTypeLiveData = SingleLiveEvent<Boolean>()
    val showFilterPanelLiveData = SingleLiveEvent<List<BottomSheetItem>>()
    val questionTypes = ArrayList<BottomSheetItem>(0)
    override val mType: String
        get() = AppSearchService.ResultTab.QUESTION.type
    override suspend fun fetchData(page: Int, keyword: String): NCBaseResponse<out SearchResultPage>?{
        return BigSearchApi.service().searchQuestion(
            SearchQuestionRequestBean(
                keyword, mType, questionType?.value as? Int ?: 0, mSortType.type,
                page, 20, mStreamHelper?.count() ?: 0
            ).apply {
                gioParams = acViewModel?.assembleRequestGioParams(mStreamHelper?.logId ?: "")
            }
        )
    }

    /**
     * If two calls run before the first response arrives, both start a request. The emptiness
     * check inside the callback stops the list from being filled twice.
     */
    fun getQuestionFilters(showLoading: Boolean = false, openOnSuccess: Boolean = false) {
        if (questionTypes.isNotEmpty()) {
            return
        }
        if (showLoading) loadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = KcHttpRequest()
                .path("/api/sparta/app/search/search-question-type")
                .setIsMainV2(true)
                .executeAsObject<List<BigSearchQuestionTypeBean>>()

            // LiveData values are set and questionTypes is changed on the main thread.
            withContext(Dispatchers.Main) {
                // Loading is cleared before the success check, so a failed request also hides it.
                if (showLoading) loadingLiveData.value = false
                if (result.isSuccess) {
                    if (result.success?.data?.isNotNullAndNotEmpty() == true) {
                        if (questionTypes.isEmpty()) {
                            // leading "all" option, type 0
                            questionTypes.add(
                                BottomSheetItem(
                                    ValuesUtils.getString(
                                        R.string.menu_paper_tab_all
                                    ), 0
                                )
                            )
                            // If the server returns two types, the list ends up with three items,
                            // with "all" (value 0) at index 0.
                            result.success?.data?.forEach {
                                questionTypes.add(
                                    BottomSheetItem(
                                        StringUtil.check(it.typeName), it.type
                                    )
                                )
                            }
                        }
                        // The panel opens only when non-empty data arrives. On failure or empty
                        // data the list stays empty and nothing is shown.
                        if (openOnSuccess)
                            showFilterPanelLiveData.value = questionTypes
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // After the list is filled, this call returns at once.
        getQuestionFilters()
    }
}
