/*
 * Adapts a network error callback to the review flow by reporting FAIL_OTHER with a null entity,
 * whatever the ErrorInfo holds.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.network.model.ErrorInfo

/**
 * 失败回调
 */
class InterReviewFailCallback(
    private val callback: ((code: InterReViewManager.InterReviewErrorCode, entity: InterReviewEntity?) -> Unit)?
): (ErrorInfo) -> Unit {

    override fun invoke(it: ErrorInfo) {
        callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
    }
}
