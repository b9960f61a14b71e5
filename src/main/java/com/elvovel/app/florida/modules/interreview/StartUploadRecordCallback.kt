/*
 * Continues an upload once the record config fetch returns. With a config it calls
 * InterReViewManager.startUpload for the review. Without one it shows the upload-failed toast and
 * reports FAIL_OTHER with no review.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.utils.ToastUtils

internal class StartUploadRecordCallback(
        private val review: InterReviewEntity,
        private val callback: ((InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit)?
) : Function1<InterReviewRecordConfig?, Unit> {
    override fun invoke(config: InterReviewRecordConfig?) {
        // Only whether the config is null matters; its contents are not read.
        if (config != null) {
            InterReViewManager.startUpload(review, callback)
        } else {
            // The toast runs before the callback check, so the user sees it even when callback is
            // null.
            ToastUtils.showToast(ValuesUtils.getString(R.string.interreview_upload_fail))
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
        }
    }
}
