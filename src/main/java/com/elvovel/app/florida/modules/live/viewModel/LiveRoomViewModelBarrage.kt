/*
 * Fetches the live room's initial barrage inside a coroutine, then writes the result on the main
 * thread through withMain. The two apply functions share one rule. Non-null success data replaces
 * the LiveData value, and an error sets it to null. Success with null data leaves the previous
 * value in place.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.webSocket.BarrageMsgBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

/**
 * 直播间初始弹幕与历史弹幕。
 *
 * 说明：
 * - 请求协程中负责网络请求与 JSON 解析；
 * - 数据写入 [initialBarrageLiveData] / [historyBarrageLiveData] 放到主线程；
 * - 失败时置空。
 */
internal suspend fun LiveRoomViewModel.loadInitialBarrage(params: HashMap<String, String>) {
    val request = KcHttpRequest()
        .path("/api/live/common/barrage")
        .params(params)
        .setIsMainV2(true)
    // The fetcher receives this same request, so parsing uses its Gson instance and its
    // getGioMap() result.
    val response = request.doRequest(BarrageHistoryListFetcher(request))

    // LiveData.value may only be set on the main thread, so the update is posted there.
    withMain { applyInitialBarrage(response) }
}

private fun LiveRoomViewModel.applyInitialBarrage(response: KcHttpResponse<List<BarrageMsgBean>>) {
    if (response.success != null) {
        val data = response.success?.data
        if (data != null) {
            initialBarrageLiveData.value = data
        }
    }
    // This check is separate from the success branch, so if both are set the error runs last and
    // the value ends up null.
    if (response.error != null) {
        initialBarrageLiveData.value = null
    }
}

internal fun LiveRoomViewModel.applyBarrageHistory(result: KcHttpResponse<List<BarrageMsgBean>>) {
    if (result.success != null) {
        val data = result.success?.data
        if (data != null) {
            historyBarrageLiveData.value = data
        }
    }
    if (result.error != null) {
        historyBarrageLiveData.value = null
    }
}
