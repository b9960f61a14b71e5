/*
 * Publishes the comments from a successful response to commentNormalItems, dropping null entries.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.models.beans.question.Comment
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse

fun TopicTerminalViewModel.postNormalComments(result: KcHttpResponse<List<Comment?>>) {
    if(result.isSuccess()) {
        result.getSuccess()?.data?.let {
            // On failure or null data the previous list stays; an empty list is still posted.
            commentNormalItems.value = it.filterNotNull()
        }
    }
}
