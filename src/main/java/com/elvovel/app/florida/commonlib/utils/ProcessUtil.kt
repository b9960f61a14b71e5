package com.elvovel.app.florida.commonlib.utils

import android.app.Application
import android.content.Context
import android.os.Process

/**
 * The name of the current process.
 */
object ProcessUtil {
    /**
     * Cached after the first success; a null result is not cached, so the lookup runs again next
     * time.
     */
    private var processName: String? = null

    fun getCurrentProcessName(context: Context): String? {
        processName?.let { return it }
        // Application.getProcessName exists from API 28; the ActivityManager scan covers a null
        // result.
        val name = Application.getProcessName() ?: run {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
            am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        processName = name
        return name
    }

    /** Whether this is the app's main process; when the name cannot be found, the answer is defaultValue. */
    fun isRunningInMainProcess(context: Context, defaultValue: Boolean): Boolean {
        val name = getCurrentProcessName(context) ?: return defaultValue
        // The main process carries the package name; other processes add a ":" suffix to it.
        return name == context.packageName
    }
}
