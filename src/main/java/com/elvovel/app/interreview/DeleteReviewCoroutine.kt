/*
 * Asks the server to delete the review with this id and suspends until the call returns.
 */
package com.elvovel.app.interreview

import unnamed.InterReviewService

internal suspend fun deleteReviewCoroutine(reviewId: String) = InterReviewService.service().deleteReview(reviewId)
