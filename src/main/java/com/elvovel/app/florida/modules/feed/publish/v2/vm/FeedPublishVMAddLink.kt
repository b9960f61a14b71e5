/*
 * Fetches metadata for a link string from the feed publish service and returns the wrapped LinkVo
 * response unchanged.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.LinkVo
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.netbusiness.model.NCBaseResponse

private suspend fun addLinkInfo(link: String): NCBaseResponse<LinkVo> {
    return FeedPublishApi.service().getLinkInfo(link)
}
