/*
 * Requests the first-publish guide configuration from the feed publish service, returning the
 * wrapped response with no error handling or caching.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.florida.modules.feed.publish.entity.FeedFirstPublishGuideEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse

private suspend fun getFirstPublishGuideConfig(): NCBaseResponse<FeedFirstPublishGuideEntity> {
    return FeedPublishApi.service().getFeedFirstPublishConfig()
}
