/*
 * Applies a follow-tags response by publishing its data to questionFollowTag on success, or
 * toasting the error message on failure.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

internal fun DoQuestionViewModel.handleFollowTags(result: KcHttpResponse<FollowTagVo>) {
    if (result.isSuccess) {
        result.success?.data?.let {
            // getFollowTagsRequest switches to the main thread before calling this.
            questionFollowTag.value = it
        }
    } else {
        result.error?.errorMessage?.let {
            ToastUtils.showToast(it)
        }
    }
}
