/*
 * Fetches one question's follow tags, marking the request with the PROBLEM entity type, and hands
 * the response to handleFollowTags on the main thread.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionGetFollowTagsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DoQuestionViewModel.getFollowTagsRequest(questionId: Int) {
    val requestBean = QuestionGetFollowTagsRequestBean(questionId, EntityTypeEnum.PROBLEM.value)
    val request = KcHttpRequest(
        requestBean
    )
    // Unlike the finish request, no domain is set and the target class is passed explicitly.
    val response = request.executeAsObject<FollowTagVo>(FollowTagVo::class.java)
    withContext(Dispatchers.Main) {
        handleFollowTags(response)
    }
}
