/*
 * Pushes subtitle data from a successful response into subTitleLiveData; a failure or null data
 * keeps the previous value.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.models.beans.feed.FeedSubTitleVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun updateSubTitleList(result: KcHttpResponse<FeedSubTitleVo>, model: PostTextViewModel) {
    if (result.isSuccess()) {
        val data = result.success!!.data
        if (data != null) {
            // Assigning value must happen on the main thread.
            model.subTitleLiveData.value = data
        }
    }
}
