/*
 * Shows the pre-start top bar of a live room: the start time, a countdown to it and a reservation
 * button. setData fills the views and starts a background ticker that recomputes the countdown
 * every 10 seconds and posts the text to the main thread. It also wires the button to the view
 * model's subscribe call. destroy stops the ticker and drops the held data and view model.
 */
package com.elvovel.app.florida.modules.live.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.elvovel.app.florida.activity.common.BaseActivity
import unnamed.NetworkManager
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.databinding.LayoutLiveroomControllerTopBinding
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.viewModel.LiveRoomViewModel
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import unnamed.gone
import unnamed.visible

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LiveRoomYuyueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mTimeTask: RequestTimerTask? = null
    private var mScheduledExecutorService: ScheduledExecutorService? = null
    private var mBinding: LayoutLiveroomControllerTopBinding? = null
    private var mLiveTerminalInfoBean: LiveTerminalInfoBean? = null
    private var mViewModel: LiveRoomViewModel? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding = LayoutLiveroomControllerTopBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * 计时器
     */
    private inner class RequestTimerTask(val startTime: Long) : TimerTask() {
        /**
         * Runs on the executor's thread, not the main thread.
         */
        override fun run() {
            displayRemainTime(startTime)
        }
    }

    /**
     * 展示直播剩余时间
     */
    @SuppressLint("SetTextI18n")
    private fun displayRemainTime(liveStartTime: Long) {
        // Remaining time is measured against the local clock adjusted by NetworkManager's timeGap.
        // For 90,061,000 ms (1 d 1 h 1 min 1 s) this gives days 1, hours 25 - 24 = 1 and minutes
        // 1501 - 25 * 60 = 1, shown as 1 day 1 hour 2 minutes because of the +1 below.
        val remainTime: Long = liveStartTime - (System.currentTimeMillis() + NetworkManager.get().timeGap)
        val days: Long = TimeUnit.MILLISECONDS.toDays(remainTime)
        val hours: Long = TimeUnit.MILLISECONDS.toHours(remainTime) - 24 * days
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(remainTime) - TimeUnit.MILLISECONDS.toHours(remainTime) * 60
        MainThread.post(
            Runnable {
                // Once the start has passed the parts go negative and are clamped to 0, so the
                // text then reads 0 days 0 hours 1 minute.
                mBinding?.tvLiveroomControllerTopTimetostart?.text = "距离直播开始：${Math.max(days, 0)}天" + "${Math.max(hours, 0)}小时${Math.max(minutes, 0) + 1}分钟"
            }
        )
    }

    private fun getStartTimeFormat(time: Long): String {
        val date = Date(time)
        return SimpleDateFormat("MM月dd日 HH:mm").format(date)
    }

    /**
     * The selected state is the reverse of the subscribed state, so the button is selected only
     * while it still offers a reservation.
     */
    private fun updateYuyueText(hasSubscribe: Boolean) {
        if (hasSubscribe) {
            mBinding?.tvLiveroomYuyue?.isSelected = false
            mBinding?.tvLiveroomYuyue?.text = "已预约"
        } else {
            mBinding?.tvLiveroomYuyue?.isSelected = true
            mBinding?.tvLiveroomYuyue?.text = "预约直播"
        }
    }
    fun destroy() {
        mLiveTerminalInfoBean = null
        mViewModel = null
        mTimeTask?.cancel()
        mTimeTask = null
        mScheduledExecutorService?.shutdownNow()
        mScheduledExecutorService = null
    }
    @SuppressLint("SetTextI18n")
    fun setData(liveTerminalInfoBean: LiveTerminalInfoBean, viewModel: LiveRoomViewModel) {
        mLiveTerminalInfoBean = liveTerminalInfoBean
        mViewModel = viewModel
        mBinding?.tvLiveroomControllerTopStarttime?.text = getStartTimeFormat(liveTerminalInfoBean.baseInfo.liveStartTime) + "开始"
        // The earlier executor and task are stopped first, so calling setData again leaves a
        // single ticker.
        mScheduledExecutorService?.shutdownNow()
        mScheduledExecutorService = ScheduledThreadPoolExecutor(2)
        mTimeTask?.cancel()
        mTimeTask = RequestTimerTask(liveTerminalInfoBean.baseInfo.liveStartTime)
        mScheduledExecutorService?.scheduleAtFixedRate(mTimeTask, 0, 10 * 1000, TimeUnit.MILLISECONDS);
        updateYuyueText(liveTerminalInfoBean.baseInfo.hasSubscribe)
        mBinding?.tvLiveroomYuyue?.setOnClickListener {
            // Fast double taps and rooms already reserved are ignored, so this button never
            // cancels a reservation.
            if (CommonUtil.isFastDoubleClick() || liveTerminalInfoBean.baseInfo.hasSubscribe) {
                return@setOnClickListener
            }
            LoginUtils.ensureLoginDo{
                // subscribe gets the state from before the tap. The local flag is then flipped and
                // the text updated at once, without waiting for the result.
                viewModel.subscribe(liveTerminalInfoBean.baseInfo.hasSubscribe, liveTerminalInfoBean.baseInfo.liveId, isConfirmOnly = false, context = context)
                liveTerminalInfoBean.baseInfo.hasSubscribe = !liveTerminalInfoBean.baseInfo.hasSubscribe
                updateYuyueText(liveTerminalInfoBean.baseInfo.hasSubscribe)
            }
        }
        // The context is used as the lifecycle owner, so this view must sit in a BaseActivity.
        // When both result flags are false, the text is reset from the current flag.
        viewModel.submitResultLiveData.observe(context as BaseActivity, Observer {
            if (!it.first && !it.second) {
                updateYuyueText(liveTerminalInfoBean.baseInfo.hasSubscribe)
            }
        })
        if (liveTerminalInfoBean.baseInfo.canSubscribe) {
            mBinding?.tvLiveroomYuyue?.visible()
        } else {
            mBinding?.tvLiveroomYuyue?.gone()
        }
    }
}
