/*
 * Maps any network error to FAIL_OTHER for callers that expect an error code, whatever the error
 * was.
 */
package com.elvovel.app.interreview

import com.elvovel.app.network.model.ErrorInfo

internal class DeleteErrorCodeCallback(
    private val callback: ((InterReViewManager.InterReviewErrorCode) -> Unit)?
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER)
    }
}
