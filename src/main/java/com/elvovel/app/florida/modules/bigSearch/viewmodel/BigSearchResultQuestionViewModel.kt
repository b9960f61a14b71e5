/*
 * Loads the list of question-type filter options once per view model and publishes the loading
 * state and filter-panel data through LiveData. getQuestionFilters returns at once when the list
 * is already filled. Otherwise it fetches on the IO dispatcher, then switches to the main thread
 * to clear the loading flag and rebuild the list. It posts the list to the panel only when
 * openOnSuccess is set.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchQuestionTypeBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BottomSheetItem as xc4

class BigSearchResultQuestionViewModel(application: Application) : AndroidViewModel(application) {
    val loadingLiveData = MutableLiveData<Boolean>()
    val showFilterPanelLiveData = MutableLiveData<List<xc4>>()
    /**
     * The list stays empty until a reply succeeds with a non-empty list, so failed or empty
     * replies let later calls retry.
     */
    val questionTypes = ArrayList<xc4>(0)

    fun getQuestionFilters(showLoading: Boolean = false, openOnSuccess: Boolean = false) {
        if (!questionTypes.isEmpty()) {
            return
        }
        if (showLoading) {
            loadingLiveData.value = true
        }
        // Nothing marks a load as in progress, so two calls before the first reply can each send
        // a request; each reply replaces the list rather than adding to it.
        viewModelScope.launch(Dispatchers.IO) {
            val request =
                KcHttpRequest().path("/api/sparta/app/search/search-question-type").setIsMainV2(true)
            val res = request.executeAsObject<List<BigSearchQuestionTypeBean>>()

            // The LiveData values and the shared list are written only on the main thread.
            withContext(Dispatchers.Main) {
                if (showLoading) {
                    loadingLiveData.value = false
                }
                // On failure or an empty reply, questionTypes keeps its old contents and
                // openOnSuccess posts nothing.
                if (res.isSuccess() && res.success?.data?.isNotNullAndNotEmpty() == true) {
                    questionTypes.clear()
                    // Example: a reply with two types yields three entries, with the "all" entry
                    // of type 0 first and then the two types in reply order.
                    questionTypes.add(
                        xc4(
                            ValuesUtils.getString(R.string.menu_paper_tab_all),
                            0
                        )
                    )
                    res.success?.data?.forEach {
                        questionTypes.add(
                            xc4(StringUtil.check(it.typeName), it.type)
                        )
                    }
                    if (openOnSuccess) {
                        // The panel gets the same list instance that the view model keeps, not a
                        // copy.
                        showFilterPanelLiveData.value = questionTypes
                    }
                }
            }
        }
    }
}
