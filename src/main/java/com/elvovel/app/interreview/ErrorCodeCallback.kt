/*
 * Reports any network error as FAIL_OTHER with a null entity, so callers must not rely on getting
 * an entity back on failure.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.network.model.ErrorInfo

internal class ErrorCodeCallback(
    private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
    }
}
