/*
 * Publishes the feed's remaining count to hasMoreLiveData and falls back to 0 when success, data
 * or howMany is null.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homeQuestionBank.bean.FeedHasMoreInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun HomeV2ViewModel.updateFeedHasMore(result: KcHttpResponse<FeedHasMoreInfo>) {
    hasMoreLiveData.value = result.success?.data?.howMany ?: 0
}
