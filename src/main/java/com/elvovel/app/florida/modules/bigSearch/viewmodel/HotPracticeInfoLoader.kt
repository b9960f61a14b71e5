/*
 * Fetches hot-practice data for one subType and jobType pair and hands the result to
 * BigSearchRecommendViewModel. load must run inside a coroutine; the request executes in the
 * caller's own context, and only the hand-off moves to the main thread.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPracticeInfo
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPracticeRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HotPracticeInfoLoader(
    val subType: Int,
    val jobType: Int,
    val viewModel: BigSearchRecommendViewModel,
) {

    suspend fun load(){
        val request = KcHttpRequest(SearchHotPracticeRequestBean(subType, jobType))
        val result = request.executeAsObject<SearchHotPracticeInfo>()
        // Switching to Main keeps the view model's update on the UI thread, and subType travels
        // along with the result.
        withContext(Dispatchers.Main){
            viewModel.applyHotPracticeInfoResult(result, subType)
        }
    }
}
