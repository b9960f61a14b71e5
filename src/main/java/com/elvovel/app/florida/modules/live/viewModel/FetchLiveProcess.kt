/*
 * Requests the process nodes of a live room by live id, parses the body as
 * NCResponseBean<LiveProcessInfo>, then, on the main thread, flags qualifying prize nodes and
 * publishes the node list to progressFlowLiveData.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveProcessInfo
import com.elvovel.app.florida.modules.live.bean.PrizeWinStatus
import com.elvovel.app.florida.modules.live.bean.ProcessStatusEnum
import com.elvovel.app.florida.modules.live.bean.ProcessTypeEnum
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.google.gson.reflect.TypeToken

/**
 * 获取直播流程（奖品抽奖信息）
 * @param liveId 直播ID
 * @param showLotteryDialog 是否为进行中且未参与的抽奖节点显示弹窗
 */
suspend fun LiveRoomViewModel.fetchLiveProcess(liveId: String, showLotteryDialog: Boolean) {
    val request = KcHttpRequest()
        .path("/api/live/terminal/process")
        .params(hashMapOf("liveId" to liveId))
        .setIsMainV2(true)
    val response = request.doRequest { response ->
        KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            {
                request.gson.fromJson<NCResponseBean<LiveProcessInfo>>(
                    it,
                    object : TypeToken<NCResponseBean<LiveProcessInfo>>() {}.type
                )
            }
        )
    }
    withMain {
        response.success?.data?.let { data ->
            // 为符合条件的奖品节点设置 showDialog 标志
            data.process?.forEach { node ->
                if (node.nodeType == ProcessTypeEnum.PRIZE.type &&
                    node.status == ProcessStatusEnum.PROCESS_ING.type &&
                    node.userStatus == PrizeWinStatus.NOT_JOIN.value
                ) {
                    // Only prize nodes that are in progress and not yet joined by the user take
                    // the flag, so passing false clears showDialog just for those nodes and leaves
                    // every other node as parsed.
                    node.showDialog = showLotteryDialog
                }
            }
            progressFlowLiveData.value = data.process
        }
        // This check runs after the success branch, so a response carrying an error always leaves
        // observers with null.
        if (response.error != null) {
            progressFlowLiveData.value = null
        }
    }
}
