/*
 * Finishes a comment submission by closing the progress dialog. On success it shows a toast,
 * empties the question's entry in unSubmitCommentSparseArray and copies the returned comment onto
 * the shown ViewQuestionInfo. It then posts an AddAnswerSuccessEvent on EventBus. On failure it
 * shows the server message or a fallback text.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.CommentResultVO
import org.greenrobot.eventbus.EventBus
import unnamed.DialogUtil

internal fun QuestionTerminalV2ViewModel.handleSubmitCommentResult(
    result: KcHttpResponse<CommentResultVO>,
    curViewQuestionInfo: ViewQuestionInfo,
    isCreate: Boolean
) {
    DialogUtil.closeProgressDialog()
    if (result.isSuccess) {
        ToastUtils.showToast("发表成功")
        unSubmitCommentSparseArray.put(curViewQuestionInfo.question.id, "")
        result.success?.data?.apply questionInfo@{
            // Only a new comment raises commentCnt. An edit keeps the count but still replaces
            // hostAnswerId and hostAnswerContent.
            if (isCreate) {
                curViewQuestionInfo.commentCnt++
            }
            curViewQuestionInfo.hostAnswerId = commentId
            curViewQuestionInfo.hostAnswerContent = commentContent
        }
        EventBus.getDefault().post(
            QuestionTerminalV2ViewModel.AddAnswerSuccessEvent(
                curViewQuestionInfo.question.id,
                result.success?.data?.commentInfo
            )
        )
    } else {
        ToastUtils.showToast(
            result.error?.errorMessage ?: "提交失败"
        )
    }
}
