/*
 * Submits a comment on a question as a form POST and copies the server's reply into the in-memory
 * QuestionInfo. Both branches follow the same order: run the request on the calling coroutine,
 * switch to the main thread, close the progress dialog, then on success clear the stored draft,
 * update the comment and post an event on the default EventBus.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.QuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import unnamed.DialogUtil
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.CommentResultVO
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Posts the comment form, then on the main thread updates the question's comment state
 * and notifies listeners. New comments answer with a [CommentResultVO], edits with raw JSON.
 */
internal suspend fun submitCommentRequest(
    viewModel: TopicTerminalViewModel,
    isCreate: Boolean,
    path: String,
    params: HashMap<String, String>,
    info: QuestionInfo
) {
    if (isCreate) {
        val request = KcHttpRequest().path(path)
            .params(params)
            .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        // The network call runs on the caller's dispatcher, and only the UI work below is moved to
        // Main, since dialogs and toasts must be touched on the main thread.
        val response = request.executeAsObject<CommentResultVO>()
        withContext(Dispatchers.Main) {
            DialogUtil.closeProgressDialog()
            if (response.isSuccess) {
                ToastUtils.showToast("发表成功")
                // Replaces any saved text for this question with an empty string, so the stored
                // draft is cleared only after a successful post.
                viewModel.unSubmitCommentSparseArray.put(info.questionId, "")
                response.success?.data?.let {
                    if (isCreate) {
                        // isCreate is true throughout this branch, so each successful create adds
                        // exactly one to the count.
                        info.commentCnt++
                    }
                    // Reuses an existing CommentRet when there is one, so other holders of that
                    // object see the new id and content.
                    if (info.commentRet != null) {
                        info.commentRet!!.id = it.commentId
                        info.commentRet!!.content = it.commentContent
                    } else {
                        info.commentRet = QuestionInfo.CommentRet(
                            it.commentId, it.commentContent
                        )
                    }
                }
                // Posted even when the reply has no data, in which case the event carries a null
                // comment.
                EventBus.getDefault().post(
                    QuestionTerminalV2ViewModel.AddAnswerSuccessEvent(
                        info.questionId, response.success?.data?.commentInfo
                    )
                )
            } else {
                ToastUtils.showToast(response.error?.errorMessage ?: "提交失败")
            }
        }
    } else {
        val request = KcHttpRequest().path(path)
            .params(params)
            .type(KcHttpRequest.Companion.RequestType.POST_FORM)
        val response = request.executeAsObject<JSONObject>()
        withContext(Dispatchers.Main) {
            DialogUtil.closeProgressDialog()
            if (response.isSuccess) {
                ToastUtils.showToast("发表成功")
                viewModel.unSubmitCommentSparseArray.put(info.questionId, "")
                response.success?.data?.let { json ->
                    if (isCreate) {
                        info.commentCnt++
                    }
                    // fastjson's getIntValue yields 0 when "id" is absent, so a reply without it
                    // stores id 0.
                    val commentId = json.getIntValue("id")
                    val content = json.getString("content")
                    if (info.commentRet != null) {
                        info.commentRet!!.id = commentId
                        info.commentRet!!.content = content
                    } else {
                        info.commentRet = QuestionInfo.CommentRet(
                            commentId, content!!
                        )
                    }
                }
                // For edits, the event carries the raw JSONObject rather than a typed comment.
                EventBus.getDefault().post(
                    QuestionTerminalV2ViewModel.AddAnswerSuccessEvent(
                        info.questionId, response.success?.data
                    )
                )
            } else {
                ToastUtils.showToast(response.error?.errorMessage ?: "提交失败")
            }
        }
    }
}
