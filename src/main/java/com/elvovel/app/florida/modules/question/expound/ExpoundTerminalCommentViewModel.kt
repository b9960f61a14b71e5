/*
 * Manages the current user's one comment on a single question: it loads that comment, then lets
 * the user publish a new one or edit or delete the existing one through dialogs. onInit reads
 * questionId from the arguments, and processLogic then fetches userCommentInfo. Each successful
 * create, edit or delete first patches userCommentInfo locally, then posts to the matching live
 * data, then refetches from the server. Unsent draft text is stored per question in a companion
 * map. mDialog holds whichever alert dialog is open, and each dialog's callbacks clear it.
 */
package com.elvovel.app.florida.modules.question.expound

import android.app.Application
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.entity.CommentResultVO
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.entity.QuestionUserCommentInfo
import com.elvovel.app.ncquestionbank.common.widget.QuestionTerminalV2CommentDialog
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.CommentApi
import unnamed.DialogUtil

class ExpoundTerminalCommentViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Stays empty if the bundle or its "questionId" key is missing, and every API call and draft
     * lookup uses it as is.
     */
    var questionId = ""
    /**
     * Stays null until the first fetch succeeds. While it is null, gotoAddComment takes the
     * new-comment path and the local patches in the success handlers do nothing.
     */
    var userCommentInfo: QuestionUserCommentInfo? = null
        private set
    private var mDialog: Dialog? = null
    /**
     * Receives the id of the comment that was just deleted.
     */
    val commentDeleteLiveData = SingleLiveEvent<String>()
    /**
     * Receives the created comment's commentInfo, or the response body of an edit.
     */
    val addCommentLiveData = SingleLiveEvent<JSONObject>()

    companion object{
        // Because it lives in the companion, drafts are shared by all instances and outlive any
        // single view model.
        private val unSubmitCommentHashMap = HashMap<String,String>()
    }

    override fun onInit() {
        super.onInit()
        questionId = argumentsBundle?.getString("questionId","") ?: ""
    }

    override fun processLogic() {
        super.processLogic()
        getQuestionCommentInfo()
    }

    private fun deleteUserComment(){
        launchApi {
            CommentApi.service().deleteComment(userCommentInfo?.commentId ?: "")
        }.success {
            // This must be posted before the apply block below blanks commentId, or observers
            // would receive an empty id.
            commentDeleteLiveData.value = userCommentInfo?.commentId ?: ""
            userCommentInfo?.apply {
                // A null count is treated as 1, so it becomes 0; a count of 5 becomes 4.
                commentCount = (commentCount ?: 1) - 1
                hasComment = false
                commentId = ""
                commentContent = ""
            }
            getQuestionCommentInfo()
        }.fail {
            Toaster.showToast("服务器错误")
        }.showLoading().launch()
    }

    private fun getQuestionCommentInfo(){
        launchApi {
            CommentApi.service().getQuestionCommentInfo(questionId)
        }.success {
            // Only success is handled, so a failed fetch keeps the previous value.
            userCommentInfo = it

        }.launch()
    }

    private fun showAddNewCommentDialog(ac: FragmentActivity){
        QuestionTerminalV2CommentDialog().apply {
            // Pre-fills the editor with the unsent draft for this question, if one exists.
            defaultInfo = unSubmitCommentHashMap[questionId] ?: ""
            // Every keystroke overwrites the draft, so closing the dialog without submitting keeps
            // the text for next time.
            textChangeCallback = {
                unSubmitCommentHashMap[questionId] = it
            }
            submitCallback = {
                submitNewComment(it)
            }
        }.also {
            it.show(ac.supportFragmentManager, "AddNewCommentDialog")
        }

    }

    private fun showDeleteCommentDialog(ac: FragmentActivity){
        // The cancel callback only dismisses the dialog; the OK callback dismisses it and then
        // starts the delete request.
        mDialog = DialogUtil.createAlertDialogWithButtonTitle(
            ac,
            0,
            "删除回答",
            "确定要删除原来的回答？",
            "取消",
            "删除",
            object : DialogUtil.DialogCallback {
                override fun onDialogCancel(n: Int) {
                    mDialog?.dismiss()
                    mDialog = null
                }

                override fun onDialogOK(n: Int) {
                    mDialog?.dismiss()
                    mDialog = null
                    deleteUserComment()
                }
            })
        mDialog?.show()
    }

    private fun showEditCommentDialog(ac: FragmentActivity){
        QuestionTerminalV2CommentDialog().apply {
            defaultInfo = userCommentInfo?.commentContent ?: ""
            submitCallback = {
                submitEditComment(userCommentInfo?.commentId ?: "",it)
            }
        }.also {
            it.show(ac.supportFragmentManager, "EditCommentDialog")
        }
    }

    private fun showEditOrDeleteCommentDialog(ac: FragmentActivity){
        // The cancel callback leads to the delete confirmation and the OK callback leads to the
        // editor. Each one clears mDialog before the next dialog is opened.
        mDialog = DialogUtil.createAlertDialogWithButtonTitle(
            ac,
            0,
            "",
            "你已经发布过一条内容，你可以进行以下操作：",
            "删除",
            "编辑",
            object : DialogUtil.DialogCallback {
                override fun onDialogCancel(n: Int) {
                    mDialog?.dismiss()
                    mDialog = null
                    showDeleteCommentDialog(ac)
                }

                override fun onDialogOK(n: Int) {
                    mDialog?.dismiss()
                    mDialog = null
                    showEditCommentDialog(ac)
                }
            })
        mDialog?.show()
    }

    /**
     * Editing leaves commentCount and the draft map unchanged.
     */
    private fun submitEditComment(commentId:String,content: String) {
        launchApi {
            CommentApi.service().editComment(commentId, content)
        }.success {
            Toaster.showToast("发表成功")
            userCommentInfo?.apply {
                hasComment = true
                this.commentId = commentId
                this.commentContent = content
            }
            // The response is posted only if it is non-null.
            it?.let {
                addCommentLiveData.value = it
            }
            getQuestionCommentInfo()
        }.fail {
            Toaster.showToast(it?.message ?: "提交失败")
        }.showLoading().launch()
    }

    private fun submitNewComment(commentContent: String){
        launchApi {
            CommentApi.service().createComment(questionId = questionId, content = commentContent)
        }.success {
            Toaster.showToast("发表成功")
            // Clears the draft so that the next new-comment dialog opens empty.
            unSubmitCommentHashMap[questionId] = ""
            userCommentInfo?.apply {
                // A null count is treated as 0, so it becomes 1.
                commentCount = (commentCount ?: 0) + 1
                hasComment = true
                this.commentId = it?.commentId.toString()
                this.commentContent = it?.commentContent ?: ""
            }
            it?.commentInfo?.let {
                addCommentLiveData.value = it
            }
            getQuestionCommentInfo()
            // Logs an analytics event that includes the id of the new comment.
            Gio.track("contentInteractive", hashMapOf(
                "commentType_var" to "一级回复",
                "interactiveType_var" to "回复",
                "commentID_var" to it?.commentId.toString(),
                "pageName_var" to "面试题库答题页",
                "contentType_var" to "题目"
            ))
        }.fail {
            Toaster.showToast(it?.message ?: "提交失败")
        }.showLoading().launch()
    }

    //已经发布过评论 -> 弹窗：编辑（旧评论数据）或删除；未发布过 -> 直接弹出发布新评论
    fun gotoAddComment(ac: FragmentActivity){
        // If the info is null or hasComment is null or false, the new-comment dialog opens
        // instead.
        if(userCommentInfo?.hasComment == true){
            showEditOrDeleteCommentDialog(ac)
        }else{
            showAddNewCommentDialog(ac)
        }
    }


}
