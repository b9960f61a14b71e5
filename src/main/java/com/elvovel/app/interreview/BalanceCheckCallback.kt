/*
 * Receives the result of the upload balance lookup and decides whether the upload may go ahead. A
 * null balance reports FAIL_OTHER. A recording whose duration fits within the remaining duration
 * goes to InterReViewManager.doUpload with the same callback. Anything longer reports
 * FAIL_BALANCE.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.entity.InterReviewUploadBalance

/**
 * 可用时长检查回调
 */
class BalanceCheckCallback(
    private val callback: ((code: InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?,
    private val entity: InterReviewEntity?
): (InterReviewUploadBalance?) -> Unit {

    override fun invoke(balance: InterReviewUploadBalance?) {
        if (balance == null) {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
            return
        }
        //时长是否足够
        val duration = entity?.duration ?: 0L
        // A null entity counts as duration 0. Equal values pass, so a 600 duration against a
        // remaining 600 still uploads.
        if (duration <= balance.remainingDuration) {
            InterReViewManager.doUpload(entity, callback)
        } else {
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_BALANCE, null)
        }
    }
}
