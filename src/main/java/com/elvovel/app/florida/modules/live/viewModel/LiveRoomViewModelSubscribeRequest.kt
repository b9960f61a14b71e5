package com.elvovel.app.florida.modules.live.viewModel

import android.content.Context
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean.SubscribeAct
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean.SubscribeMsgType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

/**
 * Toggles the subscription of liveId: hasSubscribe is the current state, so the opposite act is
 * sent. isNiuKeZhiBo subscribes to the live account instead of this live. The answer is parsed by
 * [SubscribeResponseMapper] and handled on the main thread by [handleSubscribeResult].
 */
internal suspend fun LiveRoomViewModel.subscribeRequest(
    hasSubscribe: Boolean,
    isNiuKeZhiBo: Boolean,
    liveId: Int,
    context: Context,
    isAuto: Boolean
) {
    // The act sent is always the opposite of hasSubscribe: true sends UNSUBSCRIBE and false sends
    // SUBSCRIBE.
    val act = if (hasSubscribe) SubscribeAct.UNSUBSCRIBE.value else SubscribeAct.SUBSCRIBE.value
    val msgType = if (isNiuKeZhiBo) SubscribeMsgType.NIUKEZHIBO.value else SubscribeMsgType.Live.value
    // Every param is turned into a string for the POST body.
    val request = KcHttpRequest()
        .path("/api/live/subscribe/actV2")
        .params(hashMapOf("act" to "$act", "liveId" to "$liveId", "msgType" to "$msgType"))
        .setIsMainV2(true)
        .type(KcHttpRequest.Companion.RequestType.POST_BODY)
    // The request runs in the caller's coroutine; only the result handling is moved to the main
    // thread.
    val result = request.doRequest(SubscribeResponseMapper(request))
    withMain {
        handleSubscribeResult(result, this@subscribeRequest, isNiuKeZhiBo, hasSubscribe, liveId, context, isAuto, act)
    }
}
