/*
 * Returns the feed publish service's today clock response as is, without unwrapping or error
 * handling.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.netbusiness.model.NCBaseResponse

internal suspend fun fetchUserClockInfo(): NCBaseResponse<ClockVo> {
    return FeedPublishApi.service().getUserTodayClock()
}
