/*
 * Handles the reply confirming an upload. A true result marks the entity PROCESSING and passes it
 * along with SUCCESS. Otherwise it reports FAIL_OTHER with no entity.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse

internal class UploadSuccessCallback(
    private val entity: InterReviewEntity?,
    private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
): (NCBaseResponse<BooleanResponse<Boolean>>) -> Unit {
    override fun invoke(resp: NCBaseResponse<BooleanResponse<Boolean>>) {
        if (resp.data?.result == true) {
            // A null entity skips the status change but still yields SUCCESS with a null entity.
            entity?.status = InterReViewManager.InterReviewStatus.PROCESSING.value
            callback?.invoke(InterReViewManager.InterReviewErrorCode.SUCCESS, entity)
        } else {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)

        }
    }
}
