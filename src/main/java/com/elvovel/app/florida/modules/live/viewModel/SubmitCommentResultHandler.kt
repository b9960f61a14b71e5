/*
 * Handles a submitted comment's response: on success it reports the interaction and clears the
 * stashed comment, and any error message is toasted.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun handleSubmitCommentResult(result: KcHttpResponse<String>, viewModel: LiveRoomViewModel) {
    if (result.success != null) {
        viewModel.gioReportLiveInteraction("弹幕")
        viewModel.stashCommentInfo = null
    }
    result.error?.errorMessage?.let { Toaster.showToast(it) }
}
