/*
 * Suspending call that asks InterReviewService to refresh the upload balance and returns the raw
 * response.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.InterReviewService

internal suspend fun uploadBalanceCoroutine(): NCBaseResponse<InterReviewUploadBalance> {
    return InterReviewService.service().refreshUploadBalance()
}
