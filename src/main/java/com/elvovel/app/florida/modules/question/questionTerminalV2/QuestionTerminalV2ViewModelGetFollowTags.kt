/*
 * Fetches the follow tags of a PROBLEM-type entity and, back on the main thread, either stores
 * them with the question in questionFollowTag or shows the server's error message as a toast.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.elvovel.app.florida.models.beans.question.FollowTagVo
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionGetFollowTagsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.ncquestionbank.common.entity.Question
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair

suspend fun QuestionTerminalV2ViewModel.getFollowTagsRequest(questionId: Int, question: Question) {
    val result = KcHttpRequest(QuestionGetFollowTagsRequestBean(questionId, EntityTypeEnum.PROBLEM.value))
        .executeAsObject<FollowTagVo>(FollowTagVo::class.java)
    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            // A success with null data leaves questionFollowTag unchanged.
            result.success?.data?.let {
                questionFollowTag.value = Pair(it, question)
            }
        } else {
            // No toast appears when the error or its message is null.
            result.error?.errorMessage?.let { ToastUtils.showToast(it) }
        }
    }
}
