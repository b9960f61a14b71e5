/*
 * Loads one page of hot posts from /home/hot, twenty per page, then updates the view model's state
 * on the main dispatcher.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeV2ViewModel.getHotPageData(page: Int) {
    val request = KcHttpRequest()
        .path("/home/hot")
        .params(hashMapOf("page" to page.toString(), "size" to "20"))
    val result = request.doRequest(HotPageResponseParser(request))
    withContext(Dispatchers.Main) {
        // Runs for success and failure alike; only page 1 refreshes hotTopLiveData, and a success
        // without data changes neither value.
        stopRefresh()
        if (result.isSuccess) {
            result.success?.data?.let {
                if (page == 1) {
                    hotTopLiveData.value = it.topPosts
                }
                hotResultLiveData.value = it
            }
        } else {
            hotResultLiveData.value = null
        }
    }
}
