/*
 * Keeps one timestamp per key in a private preferences file; shouldShow compares the current time
 * with it, so recordTime must follow each showing or the check keeps returning true.
 */
package com.elvovel.app.florida.utils

import android.content.Context
import com.elvovel.app.florida.commonlib.ability.AppKit

/**
 * Remembers when something was last shown (by key) and tells whether enough time has passed to
 * show it again.
 */
object NCTimeIntervalChecker {

    private val sp get() = AppKit.getContext().getSharedPreferences("nc_time_interval", Context.MODE_PRIVATE)

    /**
     * A key never recorded reads 0 and so is always due; an interval of 60 means 60,000 ms since
     * the stored time.
     */
    @JvmStatic
    fun shouldShow(key: String, intervalSeconds: Long): Boolean =
        System.currentTimeMillis() - sp.getLong(key, 0L) >= intervalSeconds * 1000L

    @JvmStatic
    fun recordTime(key: String) {
        sp.edit().putLong(key, System.currentTimeMillis()).apply()
    }
}
