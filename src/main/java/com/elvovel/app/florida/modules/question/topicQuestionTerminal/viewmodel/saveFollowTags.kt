/*
 * Saves the tags followed for a question: SplitUtils joins the tag list into one string, which is
 * sent with the PROBLEM entity type, and the response is read only as a string. On success
 * saveTagsResult is set to true on the main thread.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionSaveFollowTagsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存题目关注的分类
 * @param questionId questionId
 * @param tags tags
 */
suspend fun TopicTerminalViewModel.saveFollowTagsRequest(questionId: Int, tags: MutableList<String>) {
    val result = KcHttpRequest(
        QuestionSaveFollowTagsRequestBean(
            questionId,
            EntityTypeEnum.PROBLEM.value,
            SplitUtils.appendListToString(tags)
        )
    ).executeAsString()
    withContext(Dispatchers.Main) {
        if (result.isSuccess()) {
            saveTagsResult.value = true
        } else {
            // A failure never writes saveTagsResult; it only toasts the error message, and shows
            // nothing when that message is null.
            result.error?.errorMessage?.let {
                ToastUtils.showToast(it)
            }
        }
    }
}
