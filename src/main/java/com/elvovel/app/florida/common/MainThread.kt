package com.elvovel.app.florida.common

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread, now or after a delay in milliseconds.
 */
object MainThread {

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    @JvmStatic
    fun postDelay(runnable: Runnable, delay: Long) {
        handler.postDelayed(runnable, delay)
    }

    @JvmStatic
    fun remove(runnable: Runnable?) {
        // A null runnable is ignored. Only pending posts are removed; one already running is not
        // stopped.
        runnable?.let { handler.removeCallbacks(it) }
    }
}
