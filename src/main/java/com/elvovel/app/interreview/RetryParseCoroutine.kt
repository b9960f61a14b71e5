/*
 * Asks InterReviewService to retry parsing for one review, passing entity.id through
 * StringUtil.check, and returns the raw response.
 */
package com.elvovel.app.interreview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.entity.InterReviewEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.BooleanResponse
import unnamed.InterReviewService

internal suspend fun retryParseCoroutine(entity: InterReviewEntity): NCBaseResponse<BooleanResponse<Boolean>> {
    return InterReviewService.service().retryParse(StringUtil.check(entity.id))
}
