/*
 * Any error from submitting the url becomes FAIL_OTHER with a null review for the optional
 * callback.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity

internal class SubmitUrlFailure(
        private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
    }
}
