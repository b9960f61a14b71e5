package com.elvovel.app.florida.commonlib.ability

import android.util.Log

/**
 * Log output with one default tag for calls that give none.
 */
object Logger {
    /**
     * Used by every call that passes no tag, or a null one.
     */
    private var defaultTag = "Logger"

    fun setDefaultTag(tag: String) {
        defaultTag = tag
    }

    fun logD(msg: String?) = logD(defaultTag, msg)

    fun logD(tag: String?, msg: String?) {
        // A null message is logged as the text "null".
        Log.d(tag ?: defaultTag, msg.toString())
    }

    fun logI(msg: String?) = logI(defaultTag, msg)

    fun logI(tag: String?, msg: String?) {
        Log.i(tag ?: defaultTag, msg.toString())
    }

    fun logW(msg: String?) = logW(defaultTag, msg)

    fun logW(tag: String?, msg: String?) {
        Log.w(tag ?: defaultTag, msg.toString())
    }

    fun logE(msg: String?) = logE(defaultTag, msg)

    fun logE(tag: String?, msg: String?) {
        Log.e(tag ?: defaultTag, msg.toString())
    }
}
