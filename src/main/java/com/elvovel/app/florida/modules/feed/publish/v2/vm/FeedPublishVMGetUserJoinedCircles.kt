/*
 * Loads the circles the current user has joined from the feed publish service, returning the
 * wrapped CircleVo response directly.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.CircleVo
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.netbusiness.model.NCBaseResponse

private suspend fun getUserJoinedCircles(): NCBaseResponse<CircleVo> {
    return FeedPublishApi.service().getUserJoinedCircles()
}
