/*
 * Suspending call that fetches one review's detail by id from InterReviewService and returns the
 * raw response.
 */
package com.elvovel.app.interreview

import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.InterReviewService

internal suspend fun reviewDetailCoroutine(
    reviewId: String
): NCBaseResponse<InterReviewEntity> {
    return InterReviewService.service().getReviewDetail(reviewId)
}
