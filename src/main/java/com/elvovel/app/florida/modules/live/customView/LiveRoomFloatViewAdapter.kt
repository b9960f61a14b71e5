/*
 * Binds the float window for a live room, so the close button and every failure path remove the
 * LIVE float window. Tapping the card opens the live room and then removes the window. What fills
 * the video view depends on the live status: a live room plays its first stream's FLV address, a
 * created playback plays its video from the last watch time, and any other status removes the
 * window. onDestroy tears the video view down.
 */
package com.elvovel.app.florida.modules.live.customView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.live.LiveRoomActivity
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.customView.video.LiveRoomLiveController
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatView
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatWindowManager

class LiveRoomFloatViewAdapter @JvmOverloads constructor(
    val liveTerminalInfoBean: LiveTerminalInfoBean? = null) : FloatView.FloatViewAdapter {

    override fun onBindView(itemView: View) {
        itemView.findViewById<FrameLayout>(R.id.fl_liveroom_float_close).setOnClickListener {
            FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.LIVE)
        }
        // With no info there is nothing to show, so the window is removed right after the close
        // handler is set.
        if (null == liveTerminalInfoBean) {
            FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.LIVE)
            return
        }
        itemView.setOnClickListener {
            LiveRoomActivity.launch(itemView.context, liveTerminalInfoBean.baseInfo.liveId,liveTerminalInfoBean.account.logo, pageSource = "站内进入-首页浮窗")
            FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.LIVE)
        }
        val liveStatus = liveTerminalInfoBean.baseInfo.liveStatus
        if (liveStatus == LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
            //直播中
            if (liveTerminalInfoBean.baseInfo.streamInfos.isEmpty()) {
                FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.LIVE)
                return
            }
            itemView.findViewById<TxVideoLayout>(R.id.tvl_liveroom_float).setLiveUrl(liveTerminalInfoBean.baseInfo.streamInfos[0].flvUrl)
            // The controller needs the current activity; if there is none, the video still gets
            // its URL but no controller.
            ActivityManager.getCurrentActivity()?.let {
                itemView.findViewById<TxVideoLayout>(R.id.tvl_liveroom_float).setLiveController(LiveRoomLiveController(it))
            }
            return
        }
        if (liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
            //回放
            ActivityManager.getCurrentActivity()?.let {
                itemView.findViewById<TxVideoLayout>(R.id.tvl_liveroom_float).setVodController(FloatVodController(it).apply {
                    setLiveInfo(liveTerminalInfoBean)
                })
            }
            itemView.findViewById<TxVideoLayout>(R.id.tvl_liveroom_float).setVodUrl(
                liveTerminalInfoBean.baseInfo.playbackVideoUrl,
                liveTerminalInfoBean.baseInfo.lastWatchTime)
            return
        }
        // Any status other than live or created playback leaves nothing to play.
        FloatWindowManager.removeViewByType(FloatWindowManager.FloatWindowTypeEnum.LIVE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.layout_liveroom_float,container)
    }

    override fun onDestroy(itemView: View) {
        itemView.findViewById<TxVideoLayout>(R.id.tvl_liveroom_float)?.destroy()
    }
}
