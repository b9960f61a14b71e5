/*
 * Builds a main-looper Handler that runs a once-per-second progress poll. While InterReViewManager
 * has both listeners and progress entries, each listener receives the whole progress map and
 * message 1 is queued again one second later; otherwise polling ends.
 */
package com.elvovel.app.interreview

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 进度轮询Handler创建工厂
 */
internal object ProgressHandlerFactory : () -> Handler {

    /**
     * The message itself is never read, so any message sent to this handler triggers one polling
     * round.
     */
    private fun handleProgressMessage(message: Message): Boolean {
        with(InterReViewManager) {
            if (uploadListeners.isNotEmpty() && progressMap.isNotEmpty()) {
                uploadListeners.forEach {
                    it.onProgress(progressMap)
                }
                // 每秒只排一次下一轮轮询
                handler.sendEmptyMessageDelayed(1, 1000)
            } else {
                // No new message is queued on this branch, so the loop stops here and the flag
                // records that it is no longer running.
                progressTimerRunning = false
            }
        }
        return true
    }

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper(), Handler.Callback { message ->
            handleProgressMessage(message)
        })
    }

}
