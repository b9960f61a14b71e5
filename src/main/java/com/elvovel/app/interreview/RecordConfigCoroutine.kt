/*
 * Suspending call that fetches the record configuration from InterReviewService and returns the
 * raw response unchanged.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.InterReviewService

internal suspend fun recordConfigCoroutine(): NCBaseResponse<InterReviewRecordConfig> {
    return InterReviewService.service().getConfig()
}
