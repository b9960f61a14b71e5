/*
 * Persists a count of crashes that occur within three seconds of init, across launches, and once
 * three in a row are recorded opens SafeModeActivity before passing the crash on. init must run
 * first: it stamps the start time, chains the previous default handler and schedules a reset of
 * the count if the app survives the gap.
 */
package com.elvovel.app.florida.commonlib.safemode

import android.content.Intent
import android.os.Process
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.SPUtils

/**
 * @Description 安全模式奔溃处理器
 */
class SafeModeCrashHandler : Thread.UncaughtExceptionHandler {

    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null
    private var initTime: Long = 0

    companion object {
        private const val SAFE_MODE_CRASH_TIME_GAP = 3000L
        private const val SAFE_MODE_CRASH_TIMES_SP_KEY = "safe_mode_continuous_crash_times"
        private const val SAFE_MODE_NEED_CLEAR_CRASH_TIME = 3
    }

    fun init() {
        initTime = System.currentTimeMillis()
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        MainThreadExecutor.postDelayed(
            "safe_mode",
            {
                // 延时若干秒后，若未发生崩溃，则表示启动成功，清除崩溃次数记录
                SPUtils.putData(SAFE_MODE_CRASH_TIMES_SP_KEY, 0)
            },
            SAFE_MODE_CRASH_TIME_GAP
        )
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val currentTime = System.currentTimeMillis()
        // Example: three launches each crashing within 3000 ms store 1, 2, 3, and the third
        // reaches the threshold; any crash after the gap resets the streak to 0.
        if (currentTime - initTime < SAFE_MODE_CRASH_TIME_GAP) {
            val continuousCrashTimes = SPUtils.getSP().getInt(SAFE_MODE_CRASH_TIMES_SP_KEY, 0)
            SPUtils.putData(SAFE_MODE_CRASH_TIMES_SP_KEY, continuousCrashTimes + 1)
        } else {
            SPUtils.putData(SAFE_MODE_CRASH_TIMES_SP_KEY, 0)
        }
        if (SPUtils.getSP().getInt(SAFE_MODE_CRASH_TIMES_SP_KEY, 0) >= SAFE_MODE_NEED_CLEAR_CRASH_TIME) {
            // 进入安全模式
            val intent = Intent(AppKit.getContext(), SafeModeActivity::class.java).apply {
                // Allows the start even if the context from AppKit is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("crash_info", e.message.orEmpty())
            }
            AppKit.getContext().startActivity(intent)
        }
        // Chains to the handler saved in init; if there was none, the process is killed here.
        if (mDefaultCrashHandler != null) {
            mDefaultCrashHandler?.uncaughtException(t, e)
        } else {
            // 结束进程
            Process.killProcess(Process.myPid())
        }
    }
}
