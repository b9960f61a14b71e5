/*
 * Continues the upload flow from a yes/no result.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity

internal class ProcessInterReviewCallback(
        private val review: InterReviewEntity,
        private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : Function1<Boolean, Unit> {
    override fun invoke(process: Boolean) {
        // True starts the upload of this review. False reports FAIL_OTHER with the review
        // attached, so the caller knows which one stopped.
        if (process) {
            InterReViewManager.startUpload(review, callback)
        } else {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, review)
        }
    }
}
