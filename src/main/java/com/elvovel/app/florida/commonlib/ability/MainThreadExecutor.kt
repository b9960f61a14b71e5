/*
 * Moves work to the main thread: post runs it at once when already there and otherwise queues it
 * on one shared main-looper Handler. postDelayed wraps each runnable and records the wrapper both
 * under its tag and against the runnable. Both maps are guarded by the lock on tagged, so the
 * cancel methods can find what the Handler actually holds.
 */
package com.elvovel.app.florida.commonlib.ability

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread; delayed work is kept per tag so it can be cancelled by tag.
 */
class MainThreadExecutor {
    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private val tagged = HashMap<String, MutableList<Runnable>>()

        @JvmStatic
        fun post(runnable: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
        }

        @JvmStatic
        fun postDelayed(tag: String, runnable: Runnable, delayMillis: Long) {
            // When it runs, the wrapper first drops its own records, and it removes the runnable's
            // entry only while that entry still points to this wrapper, since a later posting of
            // the same runnable replaces it.
            val wrapper = object : Runnable {
                override fun run() {
                    synchronized(tagged) {
                        tagged[tag]?.remove(this)
                        if (wrappers[runnable] === this) wrappers.remove(runnable)
                    }
                    runnable.run()
                }
            }
            synchronized(tagged) {
                tagged.getOrPut(tag) { ArrayList() }.add(wrapper)
                wrappers[runnable] = wrapper
            }
            handler.postDelayed(wrapper, delayMillis)
        }

        private val wrappers = java.util.WeakHashMap<Runnable, Runnable>()

        @JvmStatic
        fun cancelRunnable(tag: String, runnable: Runnable) {
            val wrapper = synchronized(tagged) { wrappers.remove(runnable) } ?: runnable
            handler.removeCallbacks(wrapper)
            synchronized(tagged) { tagged[tag]?.remove(wrapper) }
        }

        @JvmStatic
        fun cancelRunnablesByTag(tag: String) {
            val list = synchronized(tagged) { tagged.remove(tag)?.also { wrappers.values.removeAll(it) } } ?: return
            list.forEach { handler.removeCallbacks(it) }
        }
    }
}
