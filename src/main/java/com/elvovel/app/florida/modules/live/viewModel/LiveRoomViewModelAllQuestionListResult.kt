/*
 * Pushes the question list from a parsed response into questionInfoLiveData, or clears the list to
 * null on error.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun LiveRoomViewModel.handleAllQuestionListResult(result: KcHttpResponse<List<LiveQuestionInfo>>) {
    result.success?.let {
        it.data?.let {
            questionInfoLiveData.value = it
        }
    }
    // A success with null data leaves the previous list in place; only an error clears it.
    result.error?.let {
        questionInfoLiveData.value = null
    }
}
