/*
 * Reacts to an error from a stream. RXUtils.EmptyData is treated as "nothing exists yet": the
 * entity is saved as a JSON local record marked waiting-to-create, and an upload starts. Any other
 * error, or null, reports false.
 */
package com.elvovel.app.interreview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.nc_core.utils.RXUtils
import com.elvovel.app.florida.modules.interreview.entity.InterReviewLocalRecordEntity

internal class LocalSaveOnEmptyDataHandler(
    private val entity: InterReviewEntity,
    private val callback: ((Boolean) -> Unit)?
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RXUtils.EmptyData) {
            // Empty result: create a local record, then upload
            InterReviewLocalRecordEntity().apply {
                status = InterReViewManager.InterReviewLocalStatus.WAIT_TO_CREATE.value
                localPath = StringUtil.check(entity.url)
                content = JsonUtils.toJsonString(entity) ?: ""
                InterReViewManager.saveToLocal(this)
                // The record is saved and linked to the entity before uploadInterReview runs, and
                // that call receives both the entity and this record.
                entity.localRecordEntity = this
                InterReViewManager.uploadInterReview(entity, this, callback)
            }
        } else {
            callback?.invoke(false)
        }
    }
}
