/*
 * Checks the remaining upload balance before an upload. A null balance gives FAIL_OTHER, and a
 * review longer than the balance gives FAIL_BALANCE; otherwise InterReViewManager.doUpload
 * proceeds with the review.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewUploadBalance

internal class StartUploadBalanceCallback(
        private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?,
        private val review: InterReviewEntity?
) : Function1<InterReviewUploadBalance?, Unit> {
    override fun invoke(balance: InterReviewUploadBalance?) {
        if (balance == null) {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
        } else {
            // Only a strictly greater duration fails. With 90 remaining, a duration of 90 uploads
            // but 120 gives FAIL_BALANCE, and a null duration counts as 0.
            if ((review!!.duration ?: 0L) > balance.remainingDuration) {
                callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_BALANCE, null)
            } else {
                InterReViewManager.doUpload(review, callback)
            }
        }
    }
}
