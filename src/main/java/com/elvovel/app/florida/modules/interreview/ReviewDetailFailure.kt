/*
 * On any error, gives the optional callback a null review and FAIL_OTHER; here the entity comes
 * first in the argument order.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity

internal class ReviewDetailFailure(
        private val callback: ((InterReviewEntity?, InterReViewManager.InterReviewErrorCode) -> Unit)?
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(null, InterReViewManager.InterReviewErrorCode.FAIL_OTHER)
    }
}
