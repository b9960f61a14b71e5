package com.elvovel.app.florida.commonlib.ability

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context for code that has no Context of its own.
 */
class AppKit {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null

        @JvmStatic
        fun initContext(context: Context) {
            appContext = context.applicationContext ?: context
        }

        @get:JvmName("context")
        val context: Context
            get() = getContext()

        @JvmStatic
        fun getContext(): Context = appContext ?: throw IllegalStateException("AppKit.initContext was not called")
    }
}
