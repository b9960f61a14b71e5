package com.elvovel.app.florida.modules.interreview

import android.os.Handler
import android.os.Looper
import com.elvovel.app.florida.common.ExpandFunction

// Creates the handler that reports upload progress to the listeners once a second.
internal object UploadProgressHandler : Function0<Handler> {
    /**
     * Returning true marks every message as handled by this callback.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper()) {
        if (ExpandFunction.isNotNullAndNotEmpty(InterReViewManager.uploadProgressListeners) && !InterReViewManager.uploadProgressHolder.isEmpty()) {
            InterReViewManager.uploadProgressListeners.forEach {
                it.onProgress(InterReViewManager.uploadProgressHolder)
            }
            // One delayed message per tick, however many listeners are registered.
            InterReViewManager.progressHandler.sendEmptyMessageDelayed(1, 1000)
        } else {
            // With no listeners or no progress left, no message is re-queued and the running flag
            // is cleared so the loop can be restarted.
            InterReViewManager.isUploadProgressCbRunning = false
        }
        true
    }
}
