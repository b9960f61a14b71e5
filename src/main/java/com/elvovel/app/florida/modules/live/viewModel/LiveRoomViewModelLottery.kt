/*
 * Requests lottery info for a live content item and posts the result to lotteryLiveData on the
 * main thread. A missing content id skips the request entirely.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveLotteryBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

/**
 * 直播间抽奖信息。
 */
internal suspend fun LiveRoomViewModel.loadLotteryIfNeeded(
    contentId: String?,
    pos: Int,
    exposureRecord: String?
) {
    // A null or empty id returns before any request, so lotteryLiveData keeps whatever it held.
    if (contentId.isNullOrEmpty()) return

    val paramsMap = HashMap<String, String>().apply {
        this["contentId"] = contentId
        // The pos value is sent as text, for example 3 becomes "3".
        this["pos"] = pos.toString()
        // The key is left out only when exposureRecord is null. An empty string is still sent.
        exposureRecord?.let { this["exposureRecord"] = it }
    }

    val request = KcHttpRequest()
        .path("/service/pc/lives/getLiveLottery")
        .params(paramsMap)
    val response = request.doRequest(LiveLotteryFetcher(request))

    withMain { applyLiveLottery(response) }
}

/**
 * Applies the same success and error rule as the barrage functions, but to lotteryLiveData.
 */
internal fun LiveRoomViewModel.applyLiveLottery(result: KcHttpResponse<LiveLotteryBean>) {
    if (result.success != null) {
        val data = result.success?.data
        if (data != null) {
            lotteryLiveData.value = data
        }
    }
    if (result.error != null) {
        lotteryLiveData.value = null
    }
}
