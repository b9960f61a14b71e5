/*
 * Error path of the config fetch: whatever the error, it reports failure by passing null to the
 * optional callback.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.network.model.ErrorInfo

internal class RecordConfigErrorHandler(
    private val callback: ((InterReviewRecordConfig?) -> Unit)?
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        callback?.invoke(null)
    }
}
