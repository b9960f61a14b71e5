/*
 * Gates a url submission on the record config fetch. A non-null config lets
 * InterReViewManager.submitUrl run for the review. A null config shows the upload-failed toast and
 * reports FAIL_OTHER without the review.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.utils.ToastUtils

internal class SubmitUrlRecordCallback(
        private val review: InterReviewEntity,
        private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : Function1<InterReviewRecordConfig?, Unit> {
    override fun invoke(config: InterReviewRecordConfig?) {
        // Only whether the config is null is checked; none of its fields are used.
        if (config != null) {
            InterReViewManager.submitUrl(review, callback)
        } else {
            // The toast is shown whether or not a callback was supplied.
            ToastUtils.showToast(ValuesUtils.getString(R.string.interreview_upload_fail))
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
        }
    }
}
