/*
 * Converts the delete reply into an error code, and only an explicit true result counts as
 * SUCCESS.
 */
package com.elvovel.app.interreview

import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse

internal class DeleteResultCallback(
    private val callback: ((InterReViewManager.InterReviewErrorCode) -> Unit)?
) : (NCBaseResponse<BooleanResponse<Boolean>>) -> Unit {
    override fun invoke(resp: NCBaseResponse<BooleanResponse<Boolean>>) {
        // Null data, a null result or false all fall through to FAIL_OTHER.
        if (resp.data?.result == true) {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.SUCCESS)
        } else {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER)
        }
    }
}
