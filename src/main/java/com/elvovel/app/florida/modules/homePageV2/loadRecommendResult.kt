/*
 * Applies a finished recommendation response: it ends the refresh, saves the paging cursor, marks
 * posts as recommended, publishes the result and clears the loading flag.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeRecommendBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun HomeV2ViewModel.loadRecommendResult(
    result: KcHttpResponse<HomeRecommendBean>,
    page: Int,
) {
    stopRefresh()
    if (result.isSuccess()) {
        result.success?.data?.let { info ->
            info.data?.let { list ->
                if (list.isNotEmpty()) {
                    // The last item's cursorScore becomes the cursor for the next page. An empty
                    // list keeps the previous cursor.
                    list.lastOrNull()?.let { curCursorScore = it.cursorScore }
                    list.forEach { item ->
                        item.post?.isRecommend = true
                    }
                }
            }
            homeRecommendLiveData.value = info
        }
    } else {
        homeRecommendLiveData.value = null
    }
    isRecommendLoading = false

    if (page == 1) {
        requestUserInfoCompleteGuideDisplayCard()
    }

}
