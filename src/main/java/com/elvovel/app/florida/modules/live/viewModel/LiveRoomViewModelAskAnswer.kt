/*
 * Sends a POST-body request to the ask-answer endpoint with the question id and the view model's
 * liveId, both converted to strings. It returns the response as a string, without parsing the
 * data.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

/**
 * Nothing here touches LiveData, so the caller must handle the result.
 */
internal suspend fun LiveRoomViewModel.requestAskAnswer(questionId: Int): KcHttpResponse<String> {
    return KcHttpRequest()
            .path("/api/live/question/ask/answer")
            .params(
                hashMapOf(
                    "questionId" to questionId.toString(),
                    "liveId" to liveId.toString(),
                )
            )
            .setIsMainV2(true)
            .type(KcHttpRequest.Companion.RequestType.POST_BODY)
            .executeAsString()
}
