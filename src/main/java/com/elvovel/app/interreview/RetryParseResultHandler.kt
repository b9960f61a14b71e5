/*
 * Interprets the retry-parse response: only an explicit true result counts as success, which marks
 * the entity PROCESSING and returns it with SUCCESS.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse

internal class RetryParseResultHandler(
    private val entity: InterReviewEntity,
    private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : (NCBaseResponse<BooleanResponse<Boolean>>) -> Unit {
    override fun invoke(resp: NCBaseResponse<BooleanResponse<Boolean>>) {
        // Null data, a null result and false all fall through to FAIL_OTHER with a null entity,
        // and the entity's status stays unchanged.
        if (resp.data?.result == true) {
            entity.status = InterReViewManager.InterReviewStatus.PROCESSING.value
            callback?.invoke(InterReViewManager.InterReviewErrorCode.SUCCESS, entity)
            return
        }
        callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
    }
}
