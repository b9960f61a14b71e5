/*
 * Error path of the detail fetch: any error is reported to the optional callback as a null entity
 * with FAIL_OTHER.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.network.model.ErrorInfo

internal class ReviewDetailErrorHandler(
    private val callback: ((InterReviewEntity?, InterReViewManager.InterReviewErrorCode) -> Unit)?
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        callback?.invoke(null, InterReViewManager.InterReviewErrorCode.FAIL_OTHER)
    }
}
