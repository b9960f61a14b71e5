/*
 * Success path of the config fetch: it caches non-null response data in
 * InterReViewManager.recordConfig, then hands that cached value to the callback.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.netbusiness.model.NCBaseResponse

internal class RecordConfigSuccessHandler(
    private val callback: ((InterReviewRecordConfig?) -> Unit)?
) : (NCBaseResponse<InterReviewRecordConfig>) -> Unit {
    override fun invoke(resp: NCBaseResponse<InterReviewRecordConfig>) {
        // A response without data counts as failure: the callback gets null and the cached config
        // is left untouched.
        val cfg = resp.data ?: run {
            callback?.invoke(null)
            return
        }
        InterReViewManager.recordConfig = cfg
        callback?.invoke(InterReViewManager.recordConfig)
    }
}
