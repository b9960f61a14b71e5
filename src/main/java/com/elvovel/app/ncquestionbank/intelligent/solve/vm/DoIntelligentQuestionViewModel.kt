/*
 * Drives one question page in an intelligent practice flow: it loads the question from a local
 * SPUtils cache or the network, builds the adapter rows, switches into analysis mode, and runs the
 * comment add, edit and delete dialogs and calls. `onInit` must run first, because it fixes
 * `questionId`, and every cache key and request after that uses it. The LiveData values double as
 * current state, since most methods read `.value` back. The flags `analysisListAdded`,
 * `commentShown` and `viewReported` stop rows, comment display and view reports from repeating
 * when question, analysis and comment data arrive in any order. Each change of the current
 * question is pushed to the parent `acViewModel`.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.vm

import android.app.Application
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.entity.CommentResultVO
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.common.entity.QuestionUserCommentInfo
import com.elvovel.app.ncquestionbank.common.widget.QuestionTerminalV2CommentDialog
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.ChildQuestion
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.IntelligentQuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionAnalysisInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel.DoIntelligentAnalysisItemModel
import com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel.DoIntelligentChoiceItemModel
import com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel.DoIntelligentDividerItemModel
import com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel.DoIntelligentQuestionItemModel
import com.elvovel.app.ncquestionbank.intelligent.solve.itemmodel.DoIntelligentTiankongItemModel
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.util.HashMap
import unnamed.BankPageState
import unnamed.CommentApi
import unnamed.DialogUtil
import unnamed.DoneAnswerCache
import unnamed.QuestionService

class DoIntelligentQuestionViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    var questionIdInfo: QuestionIdInfo? = null
    var childQuestionIdInfo: ChildQuestion? = null
    /**
     * Sent unchanged as `doneQuestionType` in the `doQuestion` report.
     */
    var doneQuestionType = 0
    /**
     * Parent screen's view model; it is not assigned in this class, and while it is null every
     * update and report aimed at it is skipped.
     */
    var acViewModel: DoIntelligentViewModel? = null
    /**
     * Stays empty until `onInit` copies an id from the arguments; both cache keys are built from
     * it.
     */
    var questionId = ""

    /**
     * Analysis and comment data are read back through `.value` after delivery, so these fields
     * hold the latest result as well as notify observers.
     */
    var questionAnalysisInfoLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<QuestionAnalysisInfo>()
    var questionCommentInfoLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<QuestionUserCommentInfo>()
    var questionInfoLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<IntelligentQuestionInfo>()
    val questionInfoAdapter: SimpleCementAdapter = SimpleCementAdapter()
    val showCommentLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<Boolean>()
    val analysisModeLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<Boolean>()
    val commentDeleteLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<String>()
    val addCommentLiveData = com.elvovel.baselib.structure.mvvm.SingleLiveEvent<JSONObject>()

    /**
     * Set once the divider and analysis rows are appended, so `refreshLoadedState` and
     * `setAnalysisInfo` don't append them a second time.
     */
    private var analysisListAdded = false
    private var commentShown = false
    /**
     * Cleared on every resume, so the parent gets at most one `reportQuestionView` per resume from
     * `updateAcViewModelState`.
     */
    private var viewReported = false
    /**
     * Kept so the dialog's own button callbacks can dismiss it and drop the reference.
     */
    private var currentDialog: Dialog? = null

    /**
     * When non-null, `applyQuestionInfo` marks the loaded question done and replaces its user
     * answer with this value, so the page opens in analysis mode.
     */
    var cachedAnswer: String? = null

    /**
     * The child id is read first and the parent id second, so when both arguments are present
     * `questionIdInfo.id` wins; a missing id becomes an empty string.
     */
    override fun onInit() {
        super.onInit()
        questionIdInfo = argumentsBundle?.getParcelable("questionIdInfo")
        childQuestionIdInfo = argumentsBundle?.getParcelable("childQuestionIdInfo")
        childQuestionIdInfo?.let { questionId = it.questionId ?: "" }
        questionIdInfo?.let { questionId = it.id ?: "" }
        cachedAnswer = DoneAnswerCache.getDoneAnswerById(questionId)
    }

    /**
     * Only leaf questions (non-parent, or a child) load analysis and comments; analysis is fetched
     * only while none is held, while comment info is refetched on every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewReported = false

        if (questionIdInfo?.isParentQuestion == false || childQuestionIdInfo != null) {
            if (questionAnalysisInfoLiveData.value == null) {
                loadAnalysisFromCache()
            }
            getQuestionCommentInfo()
        }

        // Example: `count` 10 and `position` 9 give `currentPosition` 10, so the last-question
        // toast shows; with no `questionIdInfo`, `position` counts as 0, so a list of 1 also
        // triggers it.
        val totalCount = acViewModel?.questionIdListInfo?.count
        val currentPosition = (questionIdInfo?.position ?: 0) + 1

        if (totalCount != null && currentPosition == totalCount) {
            Toaster.showToast("这是最后一题哦")
            updateAcViewModelState()
        } else {
            // The child index (field spelled `positoin`) is compared with the same parent-list
            // total; both branches end by pushing state to the parent.
            val childPosition = (childQuestionIdInfo?.positoin ?: 0) + 1
            if (totalCount != null && childPosition == totalCount) {
                Toaster.showToast("这是最后一题哦")
            }
            updateAcViewModelState()
        }
    }

    override fun processLogic() {
        super.processLogic()
        getQuestionInfo()
    }

    /**
     * Parent questions always go to the network; other questions are served from the cache that
     * `saveQuestionInfoToCache` fills, so they are fetched over the network only once.
     */
    fun getQuestionInfo() {
        if (questionIdInfo?.isParentQuestion == true) {
            requestQuestionInfo()
            return
        }

        // Example: `questionId` "123" gives key "key_intelligent_question_info_123" in group
        // "group_intelligent_question_info", the same pair `saveQuestionInfoToCache` writes.
        val cacheKey = String.format("key_intelligent_question_info_%s", questionId)
        val cached = SPUtils.getData<IntelligentQuestionInfo>(cacheKey, "group_intelligent_question_info")

        if (cached == null) {
            requestQuestionInfo()
        } else {
            applyQuestionInfo(cached)
            refreshLoadedState()
        }
    }

    /**
     * Analysis mode is just the `done` flag of the loaded info; with nothing loaded it is false.
     */
    fun isAnalysisMode(): Boolean = questionInfoLiveData.value?.done == true

    /**
     * `done` is set before the choice and fill-in rows refresh and before the info is cached, so
     * the saved copy reopens in analysis mode. After that the answer is reported, analysis rows
     * and comments are enabled, and the parent gets the new info.
     */
    fun enterAnalysisMode() {
        analysisModeLiveData.value = true
        questionInfoLiveData.value?.done = true
        val count = questionInfoAdapter.dataList.size

        for (index in 0 until count) {
            val item = questionInfoAdapter.dataList[index]
            if (item is DoIntelligentChoiceItemModel) {
                item.updateUserAnswer()
                questionInfoAdapter.notifyItemChanged(index)
            }
            if (item is DoIntelligentTiankongItemModel) {
                item.updateUserAnswer()
                questionInfoAdapter.notifyItemChanged(index)
            }
        }

        val info = questionInfoLiveData.value
        if (info != null) saveQuestionInfoToCache(info)
        reportDoneQuestion()

        addAnalysisItems(questionInfoLiveData.value?.questionInfo, questionAnalysisInfoLiveData.value)
        enableCommentDisplay(questionInfoLiveData.value?.questionInfo, questionCommentInfoLiveData.value)
        acViewModel?.updateNowQuestionInfo(questionInfoLiveData.value)
        acViewModel?.reportQuestionView()
    }

    /**
     * With no comment info yet it shows a toast and refetches. A user who has already commented
     * gets the edit-or-delete choice, anyone else gets the new-comment dialog.
     */
    fun addComment(ac: FragmentActivity) {
        val commentInfo = questionCommentInfoLiveData.value
        if (commentInfo == null) {
            Toaster.showToast("获取用户评论信息失败，请稍后重试")
            getQuestionCommentInfo()
            return
        }

        if (commentInfo.hasComment == true) {
            showEditOrDeleteCommentDialog(ac)
        } else {
            showAddNewCommentDialog(ac)
        }
    }

    /**
     * Success and failure each set `questionInfoLiveData`; the `finish` step then runs
     * `refreshLoadedState`, so late analysis or comment data is attached.
     */
    private fun requestQuestionInfo() {
        launchApi { QuestionService.service().getQuestionInfo(questionId) }
            .success { result -> onQuestionInfoLoaded(result) }
            .fail { onQuestionInfoFailed(it) }
            .finish { onQuestionInfoFinished() }
            .launch()
    }

    private fun onQuestionInfoLoaded(result: IntelligentQuestionInfo?) {
        applyQuestionInfo(result)
    }

    /**
     * Publishes null so observers see that loading failed.
     */
    private fun onQuestionInfoFailed(info: ErrorInfo?) {
        questionInfoLiveData.value = null
    }

    private fun onQuestionInfoFinished() {
        refreshLoadedState()
    }

    /**
     * Covers analysis or comment data that arrived before the question itself; each is attached
     * only once, and only in analysis mode.
     */
    private fun refreshLoadedState() {
        updateAcViewModelState()
        if (isAnalysisMode() && !analysisListAdded) {
            if (questionAnalysisInfoLiveData.value != null) {
                addAnalysisItems(questionInfoLiveData.value?.questionInfo, questionAnalysisInfoLiveData.value)
            }
        }
        if (isAnalysisMode() && !commentShown) {
            if (questionCommentInfoLiveData.value != null) {
                enableCommentDisplay(questionInfoLiveData.value?.questionInfo, questionCommentInfoLiveData.value)
            }
        }
    }

    /**
     * When the fetched question has child questions, their ids are replaced by the `childList`
     * from the navigation arguments, which may be null.
     */
    private fun applyQuestionInfo(result: IntelligentQuestionInfo?) {
        val payload = result
        if (payload != null) {
            val questionInfo = payload.questionInfo
            if (questionInfo?.childQuestionIds != null && questionInfo.childQuestionIds!!.isNotEmpty()) {
                val child = questionIdInfo?.childList
                payload.questionInfo?.childQuestionIds = child
            }
        }

        // Rows are built before the cached answer is applied; the LiveData and the cache then
        // receive the same object with `done` and `userAnswer` overridden.
        showQuestionItems(payload?.questionInfo)

        var finalPayload = result
        if (cachedAnswer != null) {
            finalPayload?.done = true
            finalPayload?.questionInfo?.userAnswer = cachedAnswer.toString()
        }

        questionInfoLiveData.value = finalPayload
        if (finalPayload != null) saveQuestionInfoToCache(finalPayload)
    }

    /**
     * Fire-and-forget: no success or failure handling. Missing answer, id or type fields are sent
     * as empty strings.
     */
    private fun reportDoneQuestion() {
        launchApi {
            val answer = questionInfoLiveData.value?.questionInfo?.userAnswer ?: ""
            val id = questionInfoLiveData.value?.questionInfo?.id ?: ""
            val type = questionInfoLiveData.value?.questionInfo?.type ?: ""
            val params = hashMapOf<String, Any>(
                "answerContent" to answer,
                "doneQuestionType" to doneQuestionType,
                "questionId" to id,
                "questionType" to type,
            )
            QuestionService.service().doQuestion(params)
        }.launch()
    }

    /**
     * Overwrites the entry that `getQuestionInfo` reads, so the latest `done` state and answer
     * persist across page loads.
     */
    private fun saveQuestionInfoToCache(result: IntelligentQuestionInfo) {
        val cacheKey = String.format("key_intelligent_question_info_%s", questionId)
        SPUtils.putData(cacheKey, result, "group_intelligent_question_info")
    }

    /**
     * The question row is always first. Single and multiple choice add a choice row, fill-in adds
     * a fill-in row, and any other type shows only the question row. `updateDataList` replaces the
     * whole list.
     */
    private fun showQuestionItems(info: QuestionInfo?) {
        if (info == null) return
        val items = arrayListOf<Any>()
        items.add(DoIntelligentQuestionItemModel(info))

        val typeValue = info.type
        val multiValue = QuestionTypeEnum.MULTI_CHOICE.getValue()
        val singleValue = QuestionTypeEnum.SINGLE_CHOICE.getValue()
        val tiankongValue = QuestionTypeEnum.TIANKONG.getValue()

        if ((typeValue != null && typeValue == multiValue) || (typeValue != null && typeValue == singleValue)) {
            items.add(DoIntelligentChoiceItemModel(info, this))
            questionInfoAdapter.updateDataList(items)
        } else if (typeValue != null && typeValue == tiankongValue) {
            items.add(DoIntelligentTiankongItemModel(info, this))
            questionInfoAdapter.updateDataList(items)
        } else {
            questionInfoAdapter.updateDataList(items)
        }
    }

    /**
     * Returns unless this page's owner is `RESUMED`, so a page that is not resumed cannot
     * overwrite the parent's current question.
     */
    private fun updateAcViewModelState() {
        if (lifecycleOwner?.lifecycle?.currentState != Lifecycle.State.RESUMED) return
        childQuestionIdInfo?.let {
            acViewModel?.updateChildQuestionNow(it)
            acViewModel?.updateNowQuestionInfo(questionInfoLiveData.value)
        }
        // For a parent question only the id info is pushed. A leaf also pushes its loaded info,
        // reports a view once per resume once info exists, and clears the parent's current child.
        questionIdInfo?.let {
            acViewModel?.updateQuestionIdInfoNow(it)
            if (!it.isParentQuestion) {
                acViewModel?.updateNowQuestionInfo(questionInfoLiveData.value)
                if (!viewReported && questionInfoLiveData.value != null) {
                    acViewModel?.reportQuestionView()
                    viewReported = true
                }
                acViewModel?.updateChildQuestionNow(null)
            }
        }
    }

    private fun deleteUserComment() {
        launchApi { CommentApi.service().deleteComment(questionCommentInfoLiveData.value?.commentId.toString()) }
            .success { onCommentDeleted(it) }
            .fail { onDeleteCommentFailed(it) }
            .showLoading()
            .launch()
    }

    /**
     * No failure handler: on error the previous comment info stays in place, and `addComment`
     * retries while it is null.
     */
    private fun getQuestionCommentInfo() {
        launchApi { CommentApi.service().getQuestionCommentInfo(questionId) }
            .success { onCommentLoaded(it) }
            .launch()
    }

    /**
     * Needs both the question and its analysis. It appends a divider and the analysis row after
     * the existing rows, then marks them added.
     */
    private fun addAnalysisItems(info: QuestionInfo?, analysis: QuestionAnalysisInfo?) {
        if (info == null || analysis == null) return
        val items = arrayListOf<Any>()
        items.add(DoIntelligentDividerItemModel())
        items.add(DoIntelligentAnalysisItemModel(info, analysis))
        questionInfoAdapter.addDataList(items)
        analysisListAdded = true
    }

    /**
     * The draft is restored from `commentDrafts` and saved on every text change, so unsent text
     * outlives this view model until a post succeeds. The GrowingIO injector is told of the dialog
     * before it is shown.
     */
    private fun showAddNewCommentDialog(activity: FragmentActivity) {
        val dialog = QuestionTerminalV2CommentDialog()
        dialog.defaultInfo = commentDrafts[questionId] ?: ""
        dialog.textChangeCallback = { onDraftTextChanged(it) }
        dialog.submitCallback = { onNewCommentSubmitted(it) }
        WindowShowInjector.dialogFragmentShow(dialog, activity.getSupportFragmentManager(), "AddNewCommentDialog")
        dialog.show(activity.getSupportFragmentManager(), "AddNewCommentDialog")
    }

    /**
     * Cancel only dismisses; OK dismisses first and then calls the delete API.
     */
    private fun showDeleteCommentDialog(activity: FragmentActivity) {
        currentDialog = DialogUtil.createAlertDialogWithButtonTitle(
            activity,
            0,
            "删除回答",
            "确定要删除原来的回答？",
            "取消",
            "删除",
            object : DialogUtil.DialogCallback {
                override fun onDialogCancel(arg0: Int) {
                    currentDialog?.dismiss()
                    currentDialog = null
                }

                override fun onDialogOK(arg0: Int) {
                    currentDialog?.dismiss()
                    currentDialog = null
                    deleteUserComment()
                }
            }
        )
        if (currentDialog != null) {
            WindowShowInjector.dialogShow(currentDialog as Dialog?)
            currentDialog?.show()
        }
    }

    private fun showEditCommentDialog(activity: FragmentActivity) {
        val dialog = QuestionTerminalV2CommentDialog()
        dialog.defaultInfo = questionCommentInfoLiveData.value?.commentContent ?: ""
        dialog.submitCallback = { onEditCommentSubmitted(it) }
        WindowShowInjector.dialogFragmentShow(dialog, activity.getSupportFragmentManager(), "EditCommentDialog")
        dialog.show(activity.getSupportFragmentManager(), "EditCommentDialog")
    }

    /**
     * The negative button is labelled delete and the positive one edit, so `onDialogCancel` leads
     * to the delete confirmation and `onDialogOK` to the edit dialog.
     */
    private fun showEditOrDeleteCommentDialog(activity: FragmentActivity) {
        currentDialog = DialogUtil.createAlertDialogWithButtonTitle(
            activity,
            0,
            "",
            "你已经发布过一条内容，你可以进行以下操作：",
            "删除",
            "编辑",
            object : DialogUtil.DialogCallback {
                override fun onDialogCancel(arg0: Int) {
                    currentDialog?.dismiss()
                    currentDialog = null
                    showDeleteCommentDialog(activity)
                }

                override fun onDialogOK(arg0: Int) {
                    currentDialog?.dismiss()
                    currentDialog = null
                    showEditCommentDialog(activity)
                }
            }
        )
        if (currentDialog != null) {
            WindowShowInjector.dialogShow(currentDialog as Dialog?)
            currentDialog?.show()
        }
    }

    /**
     * The comment id is passed through so the success handler can write it back into the local
     * comment info.
     */
    private fun submitEditComment(commentId: String?, content: String) {
        launchApi { CommentApi.service().editComment(commentId.toString(), content) }
            .success { onEditCommentSuccess(commentId, content, it) }
            .fail { onEditCommentFailed(it) }
            .showLoading()
            .launch()
    }

    private fun submitNewComment(content: String) {
        launchApi { CommentApi.service().createComment(questionId, content) }
            .success { onNewCommentSuccess(it) }
            .fail { onNewCommentFailed(it) }
            .showLoading()
            .launch()
    }

    /**
     * Needs both the question and the comment info; it signals the view once and sets
     * `commentShown`.
     */
    private fun enableCommentDisplay(info: QuestionInfo?, comment: QuestionUserCommentInfo?) {
        if (info == null || comment == null) return
        showCommentLiveData.value = true
        commentShown = true
    }

    /**
     * Stores the result in every mode, but turns on the comment display only in analysis mode, and
     * only once.
     */
    private fun onCommentLoaded(result: QuestionUserCommentInfo?) {
        questionCommentInfoLiveData.value = result
        if (isAnalysisMode() && !commentShown) {
            enableCommentDisplay(questionInfoLiveData.value?.questionInfo, result)
        }
    }

    /**
     * The deleted id is emitted before it is cleared. The count drops by one (5 becomes 4; a null
     * count becomes 0), and a refetch then syncs with the server.
     */
    private fun onCommentDeleted(result: JSONObject?) {
        commentDeleteLiveData.value = questionCommentInfoLiveData.value?.commentId.toString()
        questionCommentInfoLiveData.value?.let {
            val currentCount = it.commentCount
            it.commentCount = (currentCount ?: 1) - 1
            it.hasComment = false
            it.commentId = null
            it.commentContent = ""
        }
        getQuestionCommentInfo()
    }

    private fun onDeleteCommentFailed(info: ErrorInfo?) {
        Toaster.showToast("服务器错误")
    }

    /**
     * Patches the local comment info at once, emits the server result if there is one, then
     * refetches.
     */
    private fun onEditCommentSuccess(commentId: String?, content: String, result: JSONObject?) {
        Toaster.showToast("发表成功")
        questionCommentInfoLiveData.value?.let {
            it.hasComment = true
            it.commentId = commentId
            it.commentContent = content
        }
        result?.let { addCommentLiveData.value = it }
        getQuestionCommentInfo()
    }

    private fun onEditCommentFailed(info: ErrorInfo?) {
        Toaster.showToast(info?.message ?: "提交失败")
    }

    /**
     * Clears this question's draft and raises the count (null becomes 1). It stores the new id and
     * content, emits the returned comment info, refetches, and logs a reply event to Gio.
     */
    private fun onNewCommentSuccess(result: CommentResultVO?) {
        Toaster.showToast("发表成功")
        commentDrafts[questionId] = ""
        questionCommentInfoLiveData.value?.let {
            val currentCount = it.commentCount
            it.commentCount = (currentCount ?: 0) + 1
            it.hasComment = true
            it.commentId = result?.commentId.toString()
            it.commentContent = result?.commentContent ?: ""
        }
        result?.commentInfo?.let { addCommentLiveData.value = it }
        getQuestionCommentInfo()
        Gio.track("contentInteractive", hashMapOf(
            "commentType_var" to "一级回复",
            "interactiveType_var" to "回复",
            "commentID_var" to result?.commentId.toString(),
            "pageName_var" to "面试题库答题页",
            "contentType_var" to "题目",
        ))
    }

    private fun onNewCommentFailed(info: ErrorInfo?) {
        Toaster.showToast(info?.message ?: "提交失败")
    }

    private fun onDraftTextChanged(newText: String) {
        commentDrafts[questionId] = newText
    }

    private fun onNewCommentSubmitted(content: String) {
        submitNewComment(content)
    }

    private fun onEditCommentSubmitted(content: String) {
        submitEditComment(questionCommentInfoLiveData.value?.commentId, content)
    }

    /**
     * When the question is already in analysis mode and no analysis rows exist yet, the rows are
     * appended at once; otherwise `enterAnalysisMode` or `refreshLoadedState` adds them later.
     */
    private fun setAnalysisInfo(info: QuestionAnalysisInfo?) {
        questionAnalysisInfoLiveData.value = info
        if (isAnalysisMode() && !analysisListAdded) {
            addAnalysisItems(questionInfoLiveData.value?.questionInfo, info)
        }
    }

    /**
     * Reads "key_intelligent_analysis_info_<questionId>" from the same group as question info and
     * falls back to the network on a miss.
     */
    private fun loadAnalysisFromCache() {
        val cacheKey = String.format("key_intelligent_analysis_info_%s", questionId)
        val cached = SPUtils.getData<QuestionAnalysisInfo>(cacheKey, "group_intelligent_question_info")
        if (cached == null) {
            requestAnalysisInfo()
        } else {
            setAnalysisInfo(cached)
        }
    }

    /**
     * No failure handler: the analysis stays null, so the next `onResume` tries again.
     */
    private fun requestAnalysisInfo() {
        launchApi { QuestionService.service().getQuestionAnalysisInfo(questionId) }
            .success { info -> onAnalysisLoaded(info) }
            .launch()
    }

    private fun onAnalysisLoaded(result: QuestionAnalysisInfo?) {
        setAnalysisInfo(result)
    }

    companion object {
        /**
         * Shared by every instance for the life of the process and keyed by question id, so each
         * question keeps its own unsent draft.
         */
        private val commentDrafts = HashMap<String, String>()
    }
}
