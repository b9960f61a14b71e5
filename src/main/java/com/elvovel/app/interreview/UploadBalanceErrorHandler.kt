/*
 * Error path of the balance refresh: any error reaches the optional callback as a null balance.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.network.model.ErrorInfo

internal class UploadBalanceErrorHandler(
    private val callback: ((InterReviewUploadBalance?) -> Unit)?
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        callback?.invoke(null)
    }
}
