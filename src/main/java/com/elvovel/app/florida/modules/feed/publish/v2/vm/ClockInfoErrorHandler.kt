package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.network.model.ErrorInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// On a request error the waiting caller is resumed with no clock info.
internal class ClockInfoErrorHandler(
    private val continuation: CancellableContinuation<ClockVo?>
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        // A continuation may be resumed only once, and it is no longer active after cancellation
        // or an earlier resume, so this check prevents a second resume.
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
