package com.elvovel.app.florida.commonlib.ability

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context for code that has no Context of its own.
 */
class AppKit {
    companion object {
        /** Also a static field for Java callers (AppKit.context). */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("appContext")
        lateinit var context: Context

        @JvmStatic
        fun initContext(context: Context) {
            // Keeps the application context so no Activity is held. Falls back to the given
            // context when it has none.
            this.context = context.applicationContext ?: context
        }

        /**
         * The property getter is renamed appContext so it does not clash with this function's JVM
         * name. Reading before initContext throws.
         */
        @JvmStatic
        fun getContext(): Context = context
    }
}
