/*
 * Closes the progress dialog, then applies a fetched feed item. On success with data, it stores
 * the item on the model and pushes it to publishEditFeedLiveData. On failure, it shows the error
 * message if there is one.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ProgressDialogUtils
import com.elvovel.app.florida.utils.ToastUtils

fun updateMomentInfo(result: KcHttpResponse<FeedPublishVo>, model: PostTextViewModel) {
    ProgressDialogUtils.closeProgressDialog()
    if (result.isSuccess()) {
        val data = result.success!!.data
        // A successful response with null data leaves both model fields unchanged.
        if (data != null) {
            model.feedPublishVo = data
            model.publishEditFeedLiveData.value = data
        }
    } else {
        result.error?.errorMessage?.let { message ->
            ToastUtils.showToast(message)
        }
    }
}
