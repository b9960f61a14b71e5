/*
 * Fetches a question's follow tags using questionId and the PROBLEM entity type, and parses the
 * response as FollowTagVo. It then passes the response to postFollowTags on the main thread, which
 * either updates questionFollowTag or shows an error toast.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionGetFollowTagsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TopicTerminalViewModel.followTagsRequest(questionId: Int) {
    val result = KcHttpRequest(QuestionGetFollowTagsRequestBean(questionId,EntityTypeEnum.PROBLEM.value))
        .executeAsObject<FollowTagVo>(FollowTagVo::class.java)
    // postFollowTags runs only after the request has returned.
    withContext(Dispatchers.Main) {
        postFollowTags(result)
    }
}
