/*
 * Handles the result of fetching the recording config. Any non-null config moves the flow on to
 * InterReViewManager.prepareUpload with the same entity and callback. A null config shows an
 * upload-failure toast and reports FAIL_OTHER with no entity.
 */
package com.elvovel.app.interreview

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.interreview.entity.InterReviewRecordConfig

/**
 * 检查配置回调
 */
class ConfigCheckCallback(
    private val entity: InterReviewEntity,
    private val callback: ((code: InterReViewManager.InterReviewErrorCode, entity: InterReviewEntity?) -> Unit)?): (InterReviewRecordConfig?) -> Unit {

    override fun invoke(config: InterReviewRecordConfig?) {
        if (config != null) {
            InterReViewManager.prepareUpload(entity, callback)
        } else {
            Toaster.showToast(ValuesUtils.getString(R.string.interreview_upload_fail))
            callback?.invoke(InterReViewManager.InterReviewErrorCode.FAIL_OTHER, null)
        }
    }

}
