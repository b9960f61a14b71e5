/*
 * Adapts an error callback to a suspended Boolean continuation: any ErrorInfo resumes the waiting
 * coroutine with false, ignoring the error details.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.network.model.ErrorInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class JoinClockCircleFailCallback(
    private val ctn: CancellableContinuation<Boolean>
) : (ErrorInfo) -> Unit {
    override fun invoke(info: ErrorInfo) {
        ctn.resume(false)
    }
}
