/*
 * Handles the server's reply to creating a review. A missing reviewId reports failure. Otherwise
 * the local record takes that id, moves to waiting-to-upload and is stored again before success is
 * reported.
 */
package com.elvovel.app.interreview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.entity.InterReviewAddResultEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity

internal class AddResultCallback(
    private val entity: InterReviewLocalRecordEntity?,
    private val callback: ((Boolean) -> Unit)?
) : (NCBaseResponse<InterReviewAddResultEntity>) -> Unit {
    override fun invoke(resp: NCBaseResponse<InterReviewAddResultEntity>) {
        // Null data, a null id and an empty id all count as failure, and in each case the local
        // record is left unchanged.
        if (resp.data?.reviewId.isNullOrEmpty()) {
            callback?.invoke(false)
        } else {
            entity?.apply {
                reviewId = StringUtil.check(resp.data?.reviewId)
                status = InterReViewManager.InterReviewLocalStatus.WAIT_TO_UPLOAD.value
                InterReViewManager.updateLocal(this)
            }
            callback?.invoke(true)
        }
    }
}
