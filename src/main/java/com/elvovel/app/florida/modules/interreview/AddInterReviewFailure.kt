/*
 * Handles a failed add-review request. When the error is RXUtils.EmptyData, the review is kept as
 * a local record with status WAIT_TO_CREATE, and its content is the review serialized to JSON. The
 * review then goes on to InterReViewManager.uploadInterReview. Any other error reports false to
 * the callback.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity
import com.elvovel.app.florida.utils.FastJsonUtils
import com.elvovel.app.florida.utils.RXUtils

internal class AddInterReviewFailure(
        private val review: InterReviewEntity,
        private val callback: ((Boolean) -> Unit)?
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (e is RXUtils.EmptyData) {
            val localRecordEntity = InterReviewLocalRecordEntity().apply {
                status = InterReViewManager.InterReviewLocalStatus.WAIT_TO_CREATE.getValue()
                localPath = StringUtil.check(review.url)
                content = FastJsonUtils.toJson(review)
            }
            // The record is saved and attached to the review before uploadInterReview receives
            // both, so the upload starts with a stored record.
            InterReViewManager.saveToLocal(localRecordEntity)
            review.localRecordEntity = localRecordEntity
            InterReViewManager.uploadInterReview(review, localRecordEntity, callback)
        } else {
            callback?.invoke(false)
        }
    }
}
