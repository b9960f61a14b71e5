/*
 * Gate before uploading: a true check result hands the entity and callback to
 * InterReViewManager.prepareUpload, while false reports FAIL_OTHER along with the original entity.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity

internal class ReviewSubmitCheckHandler(
    private val entity: InterReviewEntity,
    private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            InterReViewManager.prepareUpload(entity, callback)
        } else {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, entity)
        }
    }
}
