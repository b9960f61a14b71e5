/*
 * Handles a submitted question's response: on success it reports the interaction, clears the
 * stashed question text and reloads all questions; any error message is toasted.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

internal fun handleSubmitQuestionResult(result: KcHttpResponse<String>, viewModel: LiveRoomViewModel) {
    if (result.success != null) {
        viewModel.gioReportLiveInteraction("提问")
        viewModel.stashQuestionInfo = ""
        viewModel.getAllQuestionList()
    }
    result.error?.errorMessage?.let { Toaster.showToast(it) }
}
