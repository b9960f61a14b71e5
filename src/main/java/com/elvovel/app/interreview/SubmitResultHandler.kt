/*
 * Maps a submit outcome onto the manager's upload notifications: SUCCESS calls notifyUploadSuccess
 * for the entity given at construction, and every other code calls notifyUploadFail with a fixed
 * message.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity

internal class SubmitResultHandler(
    private val entity: InterReviewEntity
) : (InterReViewManager.InterReviewErrorCode, InterReviewEntity?) -> Unit {
    /**
     * The result entity passed in is ignored; both notifications use the constructor's entity.
     */
    override fun invoke(
        errorCode: InterReViewManager.InterReviewErrorCode,
        result: InterReviewEntity?
    ) {
        if (errorCode == InterReViewManager.InterReviewErrorCode.SUCCESS) {
            InterReViewManager.notifyUploadSuccess(entity)
            return
        }
        InterReViewManager.notifyUploadFail("提交失败（101）", entity)
    }
}
