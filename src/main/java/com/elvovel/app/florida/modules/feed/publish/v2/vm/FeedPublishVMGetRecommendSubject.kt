/*
 * Asks the feed publish service to recommend subjects from a post's title and content; the subject
 * list arrives inside a BooleanResponse within the base response.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import unnamed.BooleanResponse
import com.elvovel.app.netbusiness.model.NCBaseResponse

private suspend fun getRecommendSubjects(
    title: String,
    content: String
): NCBaseResponse<BooleanResponse<MutableList<Subject>>> {
    return FeedPublishApi.service().getRecommendSubject(title, content, 5)
}
