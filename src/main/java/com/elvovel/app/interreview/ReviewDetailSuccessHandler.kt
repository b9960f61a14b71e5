/*
 * Success path of the detail fetch: response data, when present, is forwarded with SUCCESS.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse

internal class ReviewDetailSuccessHandler(
    private val callback: ((InterReviewEntity?, InterReViewManager.InterReviewErrorCode) -> Unit)?
) : (NCBaseResponse<InterReviewEntity>) -> Unit {
    override fun invoke(resp: NCBaseResponse<InterReviewEntity>) {
        val result = resp.data
        // A successful response without data is still reported as FAIL_OTHER with a null entity,
        // matching the error path.
        if (result != null) {
            callback?.invoke(result, InterReViewManager.InterReviewErrorCode.SUCCESS)
            return
        }
        callback?.invoke(null, InterReViewManager.InterReviewErrorCode.FAIL_OTHER)
    }
}
