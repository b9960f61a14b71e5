/*
 * Fetches one feed item by id with the V2 flag set, then applies the response to the view model
 * through updateMomentInfo.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.modules.feed.commonbean.GetCommentInfoRequestBean
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMomentInfo(id: String, model: PostTextViewModel) {
    val momentInfo = KcHttpRequest(GetCommentInfoRequestBean(id)).setIsMainV2(true)
        .executeAsObject<FeedPublishVo>(FeedPublishVo::class.java)
    // updateMomentInfo assigns LiveData.value, which must be called on the main thread.
    withContext(Dispatchers.Main) {
        updateMomentInfo(momentInfo, model)
    }
}
