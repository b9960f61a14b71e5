/*
 * Sends a new review to the server, suspending until the service call returns.
 */
package com.elvovel.app.interreview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.entity.InterReviewEntity
import unnamed.InterReviewService

internal suspend fun addInterReviewCoroutine(entity: InterReviewEntity) = InterReviewService.service().addInterReview(
    StringUtil.check(entity.title),
    entity.duration?.toString() ?: "",
    entity.timeStamp().toString()
)
