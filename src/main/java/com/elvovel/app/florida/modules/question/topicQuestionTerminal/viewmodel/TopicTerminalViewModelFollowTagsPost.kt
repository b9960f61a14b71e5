/*
 * Applies a follow-tag response: on success with data it sets questionFollowTag, and on failure it
 * shows the error message as a toast.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils

fun TopicTerminalViewModel.postFollowTags(result: KcHttpResponse<FollowTagVo>) {
    if(result.isSuccess()) {
        // Success with null data leaves questionFollowTag unchanged.
        result.getSuccess()?.data?.let {
            questionFollowTag.value = it
        }
    } else {
        // If the error or its message is null, no toast is shown.
        result.getError()?.errorMessage?.let {
            ToastUtils.showToast(it)
        }
    }
}
