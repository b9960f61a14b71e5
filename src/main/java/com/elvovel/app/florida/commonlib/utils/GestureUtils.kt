/*
 * Suppresses repeated clicks with one timestamp shared by every caller in the process.
 */
package com.elvovel.app.florida.commonlib.utils

import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

class GestureUtils {

    companion object {
        private var lastClickTime = 0L

        fun isFastDoubleClick(): Boolean {
            return isFastDoubleClick(1000L)
        }

        fun isFastDoubleClick(log: Long): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - lastClickTime
            // The window starts at the last accepted click: accepted at 1000 ms with a 500 ms
            // window, a click at 1400 is rejected and 1000 is kept. A gap of 0 counts as accepted.
            if (1 <= timeD && timeD < log) {
                return true
            } else {
                lastClickTime = time
                return false
            }
        }
    }
}

fun View.setNoFastClickListener(l: Long = 500,onClickListener: View.OnClickListener) {
    setOnClickListener {
        // The click is reported to the tracker before the debounce check, so suppressed clicks are
        // reported too.
        ViewClickInjector.viewOnClick(null,it)
        if (GestureUtils.isFastDoubleClick(l)) return@setOnClickListener
        onClickListener.onClick(it)
    }
}
