/*
 * Shows a lottery prompt for a Process taken from the "process" argument, with its title, keyword,
 * a join button and a countdown to the draw. A join can happen automatically through the
 * "lotteryDialogAutoJoin" argument or by a click. Either way it selects the button, posts a
 * LotteryJoinEvent on EventBus and calls joinCallback. When the countdown in TimeCount finishes,
 * it calls timeoutCallback and closes the dialog. Any dismissal cancels the timer first and then
 * calls dismissCallback; callers set these callbacks on the instance that getInstance returns.
 */
package com.elvovel.app.florida.modules.live.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.DialogLiveroomLotteryJoinBinding
import com.elvovel.app.florida.modules.live.bean.PrizeWinStatus
import com.elvovel.app.florida.modules.live.bean.Process
import com.elvovel.app.florida.utils.LoginUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ServerTimeSync
import java.util.Locale

class LiveRoomLotteryJoinDialogFragment : DialogFragment() {

    /**
     * Posted on the default EventBus for each join; it carries the process keyword, or an empty
     * string when that keyword is null.
     */
    data class LotteryJoinEvent(
        val keyword: String
    )

    companion object {
        /**
         * Arguments should hold a Parcelable Process under "process"; without one, onViewCreated
         * sets no texts, join handler or timer.
         */
        fun getInstance(args: Bundle? = null): LiveRoomLotteryJoinDialogFragment {
            val instance = LiveRoomLotteryJoinDialogFragment()
            instance.arguments = args
            return instance
        }
    }

    private var _binding: DialogLiveroomLotteryJoinBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val mBinding get() = _binding!!
    /**
     * Kept so the running countdown can be cancelled in onDestroyView and onDismiss.
     */
    private var mTimer: TimeCount? = null
    var mProcess: Process? = null
    var joinCallback: ((keyword: String) -> Unit)? = null
    var timeoutCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLiveroomLotteryJoinBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared so onTick can no longer reach a null binding.
        mTimer?.cancel()
        mTimer = null
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stopping the timer here keeps onFinish from calling timeoutCallback and dismissing again
        // after the dialog has gone.
        mTimer?.cancel()
        mTimer = null
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            attributes = attributes.apply {
                // The dialog is 311dp wide, using the app context when the fragment has none. The
                // transparent window background leaves only the layout's own background visible.
                width = DensityUtils.dp2px(this@LiveRoomLotteryJoinDialogFragment.context ?: AppKit.context, 311f)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mProcess = arguments?.getParcelable<Process>("process")
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mProcess?.let { process ->
            if (arguments?.getBoolean("lotteryDialogAutoJoin") == true) {
                mBinding.tvJoin.isSelected = true
                mBinding.tvJoin.text = "已参与"
                EventBus.getDefault().post(LotteryJoinEvent(process.keyWords ?: ""))
                joinCallback?.invoke(process.keyWords ?: "")
            }
            mBinding.tvTitle.text = "${process.prizeName}，共${process.prizeCount}份"
            mBinding.tvKeyword.text = "弹幕口令：${process.keyWords}"
            mBinding.tvJoin.setOnClickListener {
                // A click acts only when userStatus equals NOT_JOIN, and its join effects run
                // inside LoginUtils.ensureLoginDo.
                if (process.userStatus == PrizeWinStatus.NOT_JOIN.value) {
                    LoginUtils.ensureLoginDo {
                        mBinding.tvJoin.isSelected = true
                        mBinding.tvJoin.text = "已参与"
                        EventBus.getDefault().post(LotteryJoinEvent(process.keyWords ?: ""))
                        joinCallback?.invoke(process.keyWords ?: "")
                    }
                }
            }
            val prizeOpenTime = process.servicePrizeOpenTime
            // remaining time measured against server time (local time plus the server offset)
            val calcLeftTime = if (prizeOpenTime != null) {
                // Example: an open time of 1,000,000 with a local clock of 900,000 and a timeGap
                // of 40,000 leaves 60,000 ms. A null open time gives 0. A zero or negative value
                // makes the timer finish at once, which fires timeoutCallback and dismisses the
                // dialog.
                prizeOpenTime - (System.currentTimeMillis() + ServerTimeSync.get().timeGap)
            } else 0L
            val timer = TimeCount(calcLeftTime, 1000L)
            mTimer = timer
            timer.start()
        }
    }




    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            timeoutCallback?.invoke()
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 125,000 ms gives 125 s, shown as 02:05. Minutes never roll over into hours,
            // so 3,700 s shows 61:40.
            val totalSec = millisUntilFinished / 1000
            val min = totalSec / 60
            val sec = totalSec % 60
            mBinding.tvTimer.text = "开奖倒计时：${String.format(Locale.getDefault(), "%02d:%02d", min, sec)}"
        }
    }
}
