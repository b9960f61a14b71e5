/*
 * Owns the single SafeModeCrashHandler and the pluggable action run in safe mode, which by default
 * clears all shared preferences, and stores and reads the last crash message.
 */
package com.elvovel.app.florida.commonlib.safemode

import android.content.Context
import com.elvovel.app.florida.commonlib.utils.ProcessUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils

/**
 * @Description 安全模式构造器
 */
object SafeModeHelper {

    private var mSafeModeHandler: SafeModeHandler? = object : SafeModeHandler {
        override fun onSafeMode() {
            SPUtils.clearAllSP()
        }
    }
    private var mSafeModeCrashHandler: SafeModeCrashHandler? = null

    const val KEY_SAFE_MODE_CRASH_INFO = "safe_mode_crash_info"

    /**
     * The default argument is the current handler, so a bare init() keeps it. The crash handler is
     * created only on the first call, later calls just swap the handler, and null disables the
     * action.
     */
    fun init(handler: SafeModeHandler? = mSafeModeHandler) {
        if (mSafeModeCrashHandler == null) {
            mSafeModeCrashHandler = SafeModeCrashHandler().apply { init() }
        }
        mSafeModeHandler = handler
    }

    fun isCurrentProcessSafeMode(context: Context): Boolean {
        return ProcessUtil.getCurrentProcessName(context) == "${context.packageName}:safeMode"
    }

    fun doSafeModelHandle() {
        mSafeModeHandler?.onSafeMode()
    }

    fun clearSafeModeCrashInfo() {
        SPUtils.putData(KEY_SAFE_MODE_CRASH_INFO, "")
    }

    fun getSafeModeCrashInfo(): String = SPUtils.getSP().getString(KEY_SAFE_MODE_CRASH_INFO, "")
        ?: ""

    interface SafeModeHandler {
        fun onSafeMode()
    }
}
