/*
 * Subscribes or unsubscribes the current user to a live broadcast by posting the inverted
 * subscription state, then handles the result inside withMain. On success a NiuKe broadcast only
 * toggles its SMS notice. A regular live instead stores a timestamp, publishes tracking info,
 * syncs learn state and updates the cached live info. Failures show UI only for manual calls.
 */
package com.elvovel.app.florida.modules.live.viewModel

import android.content.Context

import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean.SubscribeAct
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean.SubscribeMsgType
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest

suspend fun LiveRoomViewModel.subscribeLive(hasSubscribe: Boolean, isNiuKeZhiBo: Boolean, liveId: Int, context: Context, isAuto: Boolean) {
    // Inverts the current state: hasSubscribe = true sends UNSUBSCRIBE and false sends SUBSCRIBE,
    // which is why later steps pass !hasSubscribe as the new state.
    val actV = if (hasSubscribe) SubscribeAct.UNSUBSCRIBE.value else SubscribeAct.SUBSCRIBE.value
    val msgTypeV = if (isNiuKeZhiBo) SubscribeMsgType.NIUKEZHIBO.value else SubscribeMsgType.Live.value
    val request = KcHttpRequest()
        .path("/api/live/subscribe/actV2")
        .params(
            hashMapOf(
                "act" to "$actV",
                "liveId" to "$liveId",
                "msgType" to "$msgTypeV"
            )
        )
        .setIsMainV2(true)
        .type(KcHttpRequest.Companion.RequestType.POST_BODY)
    val response = request.executeAsObject<Boolean>()
    withMain {
        // Only isSuccess decides the outcome; the Boolean body is never read.
        if (response.isSuccess()){
            if (isNiuKeZhiBo){
                toggleSmsNotice(!hasSubscribe,liveId)
            }else{
                if (actV == SubscribeAct.SUBSCRIBE.value) {
                    SensorsTrack.liveSubscribe("直播预约")
                }
                // Skipped in the pre environment; the key joins user and live ids, so user 7 and
                // live 42 give llc_7_42.
                if (BuildConfig.ENV != "pre") {
                    LivePrefernceUtils.putLong(
                        "llc_${UserUtils.userId()}_$liveId",
                        TimeUtils.getCurrentTimeInLong()
                    )
                }
                // Both tracking values get identical info, with msgType fixed to Live because this
                // branch never handles NiuKe.
                _subscribeSuccessTrackingInfo.value = SubscribeInfo(
                    !hasSubscribe,
                    isNiuKeZhiBo,
                    liveId,
                    SubscribeMsgType.Live.value
                )
                _subscribeNotifySuccessTrackingInfo.value = SubscribeInfo(
                    !hasSubscribe,
                    isNiuKeZhiBo,
                    liveId,
                    SubscribeMsgType.Live.value
                )
                CateenWebHelper.getInstance().syncLearnState(context)
                updateLiveInfoSubscribe(liveId, actV)

                AppPushDialogHelper.checkAppPushDialog(context, null)
            }
        }else{
            // Automatic calls fail silently; for manual calls, code 112011 first opens the
            // real-name dialog, and the error tip shows on every failing manual call.
            if (!isAuto){
                if (response.code == 112011){
                    UserUtils.currentWindowContext?.let {
                        PubDialogs.showSmSAlertDialog(it, message = response.msg ?: "",
                            title = false,"立即实名认证",{
                                AlterRealNameInfoDialog.dialog().submit {
                                    StudyLinkUtil.openWebViewUrl(UserUtils.currentWindowContext ?: Utils.getApp(), StudyLinkUtil.URL_FASTIDENTIFY)
                                }.show(UserUtils.currentWindowContext as FragmentActivity)
                            })
                    }
                }
                ShowTipUtil.showErrorTip(response.msg, context)
            }
        }
    }
}
