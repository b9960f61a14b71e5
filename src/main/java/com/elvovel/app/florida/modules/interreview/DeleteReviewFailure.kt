/*
 * Maps any delete error, whatever its type, to FAIL_OTHER for the optional callback and drops the
 * throwable.
 */
package com.elvovel.app.florida.modules.interreview

internal class DeleteReviewFailure(
        private val callback: ((InterReViewManager.InterReviewErrorCode) -> Unit)?
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER)
    }
}
