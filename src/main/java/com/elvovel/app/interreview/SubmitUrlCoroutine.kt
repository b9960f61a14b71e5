/*
 * Submits an uploaded audio URL against the entity's id. A null entity throws at the !! before the
 * service is called.
 */
package com.elvovel.app.interreview

import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.interreview.entity.InterReviewEntity
import unnamed.InterReviewService

internal suspend fun submitUrlCoroutine(
    url: String,
    entity: InterReviewEntity?
) = InterReviewService.service().submitAudioUrl(StringUtil.check(url), StringUtil.check(entity!!.id))
