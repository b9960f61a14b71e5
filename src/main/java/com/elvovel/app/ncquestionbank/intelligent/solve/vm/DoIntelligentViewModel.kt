/*
 * Drives a question-practice screen that walks through a list of question ids, where an entry can
 * be a parent holding its own child questions. onInit must run first: it loads the id list and the
 * practice type from the launch intent. The view then reports the current entry and child through
 * the update methods, and getNowPosition reads both. The current position, question type and done
 * flag decide the button labels and the progress value pushed through the LiveData fields, while
 * the collect, shield and delete actions call remote services and then adjust the shared list and
 * current question.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.entity.QuestionTypeEnum
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.ChildQuestion
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.IntelligentQuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdListInfo
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.collection.service.CollectionService
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.BooleanResponse
import unnamed.BottomSheetItem
import unnamed.DoneRecordManager
import unnamed.IntelligentApiService
import unnamed.QuestionService
import unnamed.ServiceRouter

class DoIntelligentViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    val progressLiveData = SingleLiveEvent<Int>()

    val questionInfoLiveData = SingleLiveEvent<IntelligentQuestionInfo>()

    /**
     * Carries the entry just removed from the list, so the view can drop its page after counts and
     * positions are recomputed.
     */
    val questionDeleteLiveData = SingleLiveEvent<QuestionIdInfo?>()

    val nextButtonLiveData = SingleLiveEvent<String>()

    val previousLiveData = SingleLiveEvent<String>()

    val finishQuestionLiveData = MutableLiveData<String>()

    val questionVPPositionLiveData = SingleLiveEvent<Int>()

    /**
     * Holds the parent id as a string plus the overall question position, so a child pager can
     * scroll to the matching child.
     */
    val childQuestionLocateLiveData = MutableLiveData<Pair<String, Int>?>()
    val childQuestionDeleteLiveData = MutableLiveData<QuestionIdInfo?>()

    var doneQuestionType: Int = 0

    var questionIdListInfo: QuestionIdListInfo? = null
    var questionIdInfoNow: QuestionIdInfo? = null
    var childQuestionIdInfoNow: ChildQuestion? = null

    /**
     * Stays false unless the switch-status response has a result of exactly true.
     */
    var mistakeRemoveSwitchOpen = false

    val shieldChooseListItem by lazy {
        createShieldItem()
    }
    val deleteChooseListItem by lazy {
        createDeleteItem()
    }

    private var extraInfoMap: Map<String, String>? = null

    /**
     * Runs as the collect callback, so the toast and tracking follow the service's reported
     * action. The info is re-published only if it is still the displayed question, so a late
     * callback does not replace a newer page.
     */
    private fun onCollectResult(model: DoIntelligentViewModel, info: IntelligentQuestionInfo, followed: Boolean, isFollowAction: Boolean) {
        if (isFollowAction.not()) {
            Toaster.showToast("已取消收藏")
        }

        model.trackInteractive(isFollowAction)
        // Overwrites the flag collectQuestion already flipped, so the stored state ends up
        // matching the action the service reports.
        info?.isFollowed = isFollowAction

        if (model.questionInfoLiveData.value?.questionInfo?.id ==
            info?.questionInfo?.id) {
            model.updateNowQuestionInfo(info)
        }
    }

    private fun createDeleteItem(): BottomSheetItem {
        return BottomSheetItem("删除本题", "DELETE")
    }

    /**
     * Removes the current entry, whether a plain question or a parent with no children left. An
     * empty list ends the screen before any recount. Otherwise updateCountAndPosition renumbers
     * the list before the deleted entry is emitted.
     */
    private fun refreshMistakeList() {
        questionIdListInfo?.questionIdList?.let {
            questionIdInfoNow?.let { idInfoNow ->
                it.remove(idInfoNow)
            }
        }

        if (questionIdListInfo?.questionIdList?.isEmpty() == true) {
            Toaster.showToast("当前知识点没有错题啦")
            finish()
            return
        }
        questionIdListInfo?.updateCountAndPosition()

        questionDeleteLiveData.value = questionIdInfoNow
    }

    private fun requestMistakeSwitchStatus() {
        launchApi {
            IntelligentApiService.service().getMistakeRemoveSwitchStatus()
        }.success {
            onMistakeSwitchStatus(it)
        }.launch()
    }

    private fun onMistakeSwitchStatus(result: BooleanResponse<Boolean>?) {
        mistakeRemoveSwitchOpen = result?.result == true
    }

    private fun trackInteractive(isFollowAction: Boolean) {
        val infoLiveData = questionInfoLiveData.value
        val map = mutableMapOf<String, String>(
            "questionID_var" to (infoLiveData?.questionInfo?.id.toString()),
            "questionType_var" to (QuestionTypeEnum.findByValue(questionInfoLiveData.value?.questionInfo?.type ?: 0)?.desc).toString(),
            "operationType_var" to if (isFollowAction) "收藏" else "取消收藏",
            "clickPushStatus_var" to if (infoLiveData?.done == true) "解析" else "答题"
        )
        // Extra keys are added last, so any that share a name with the defaults above replace
        // them.
        extraInfoMap?.let {
            map.putAll(it)
        }
        Gio.track("questionInteractive", map)
    }

    private fun createShieldItem(): BottomSheetItem {
        return BottomSheetItem("屏蔽本题", "SHIELD")
    }

    private fun onShieldSuccess(
        info: IntelligentQuestionInfo,
        shieldStatus: Boolean,
        result: BooleanResponse<Boolean>?
    ) {
        // Flips the pre-request state, matching the isShield value sent. The info is changed in
        // place without being re-published.
        info.shield = !shieldStatus
        if (info.shield == true) {
            Toaster.showToast("已屏蔽")
        } else {
            Toaster.showToast("已取消屏蔽")
        }
    }

    private fun onShieldFailed(info: ErrorInfo) {
        Toaster.showToast("屏蔽题目失败")
    }

    fun childQuestionDeleteHandled() {
        childQuestionDeleteLiveData.value = null
    }

    /**
     * Updates the displayed state before the service call, so the UI reacts at once. Nothing
     * happens while isFollowed is null.
     */
    fun collectQuestion(ac: FragmentActivity) {
        questionInfoLiveData.value?.let { info ->
            info.isFollowed?.let {
                val newFollow = !it
                info.isFollowed = newFollow
                updateNowQuestionInfo(info)
                val provider = ServiceRouter.getServiceProvider<CollectionService>("/collection/provider")
                provider?.doFollow(
                    newFollow,
                    ac,
                    EntityTypeEnum.PROBLEM.value,
                    info.questionInfo?.id.toString()
                ) { followed, isFollowAction ->
                    onCollectResult(this@DoIntelligentViewModel, info,
                        followed, isFollowAction)
                }
            }
        }
    }

    /**
     * The delete request is launched without waiting for its result. The local list is then
     * changed and the toast shown straight away.
     */
    fun deleteQuestion() {
        questionInfoLiveData.value?.let { questionInfo ->
            launchApi {
                IntelligentApiService.service().deleteWrongQuestion(
                    hashMapOf("questionId" to (questionInfo.questionInfo?.id ?: 0))
                )
            }.launch()

            // When a child question is current, only that child is removed. The parent itself goes
            // only once its child list is empty.
            childQuestionIdInfoNow?.let { childIdInfo ->
                questionIdInfoNow?.childList?.remove(childIdInfo)
                questionIdListInfo?.updateCountAndPosition()
                val size = questionIdInfoNow?.childList?.size ?: 0
                if (size > 0) {
                    childQuestionDeleteLiveData.value = questionIdInfoNow
                } else {
                    refreshMistakeList()
                }

            } ?: run {
                refreshMistakeList()
            }

            Toaster.showToast("已删除")
        }
    }

    fun finishNowQuestion() {
        // A null id yields the string "null" here, because toString is called on a nullable value.
        finishQuestionLiveData.value = questionInfoLiveData.value?.questionInfo?.id.toString()
    }

    /**
     * A plain question gives its own position, and a parent gives the selected child's positoin. A
     * parent with no child picked yet, or no current entry, gives 0.
     */
    fun getNowPosition(): Int {
        questionIdInfoNow?.let { idInfoNow ->
            if (idInfoNow.childList.isNullOrEmpty()) {
                return idInfoNow.position
            }

            childQuestionIdInfoNow?.let {
                return it.positoin
            }
        }

        return 0
    }

    fun getMoreActionList(): ArrayList<BottomSheetItem> {
        // Reuses and changes the one lazily built item, so every call updates the label shown for
        // the current shield state.
        val shieldChoose = shieldChooseListItem
        if (questionInfoLiveData.value?.shield == true) {
            shieldChoose.weak = true
            shieldChoose.name = "已屏蔽"
        } else {
            shieldChoose.weak = false
            shieldChoose.name = "屏蔽本题"
        }
        // Only the mistake practice type offers delete alongside shield.
        return if (doneQuestionType == QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE.value) {
            arrayListOf(
                shieldChooseListItem, deleteChooseListItem
            )
        } else {
            arrayListOf(
                shieldChooseListItem
            )
        }
    }

    fun isFirstQuestion() =
        getNowPosition() == 0

    /**
     * With count 10, position 9 is last because 9 + 1 == 10. A null list gives a null count, which
     * never matches, so the result is false.
     */
    fun isLastQuestion(): Boolean {
        val lastPosition = questionIdListInfo?.count

        if (lastPosition == getNowPosition() + 1) {
            return true
        }

        return false
    }

    fun jumpToPosition(position: Int) {
        if (questionIdListInfo?.questionIdList == null) return
        // Maps the overall question position to the pager index, since a parent page covers
        // several question positions. A null result falls back to page 0.
        val pagePosition = questionIdListInfo?.getPagePositionByQuestionPosition(position) ?: 0
        Logger.logE("positionTest", "pagePosition = $pagePosition")
        questionVPPositionLiveData.value = pagePosition

        val questionIdInfo = questionIdListInfo?.questionIdList?.get(pagePosition)

        // For a parent page, the pager move alone is not enough, so the view is also told which
        // child position to show.
        if (questionIdInfo?.isParentQuestion == true) {
            childQuestionLocateLiveData.value = Pair(questionIdInfo.id.toString(), position)
            return
        }
    }

    override fun onInit() {
        super.onInit()

        // Any value other than true, including a missing intent, clears the stored done records
        // and the cached question info.
        argumentsIntent?.getBooleanExtra("doIntelligentIsFromNightModeChange", false)
            .let { fromNightMode ->
                if (fromNightMode != true) {
                    // 从夜间模式切换需要保留答题结果
                    DoneRecordManager.clearDoneRecord()
                    SPUtils.clearSP("group_intelligent_question_info")
                }
            }
        doneQuestionType = argumentsIntent?.getIntExtra("type", 0) ?: 0
        questionIdListInfo = argumentsIntent?.getParcelableExtra("questionIdList")

        // Only the mistake type needs the switch status, so other types never make the request.
        if (doneQuestionType == QuestionBankPageContract.DoIntelligentTypeEnum.TYPE_MISTAKE.value) {
            requestMistakeSwitchStatus()
        }

        argumentsIntent?.getStringExtra("extraInfo")?.let {
            extraInfoMap = JsonUtils.convert2Map(JsonUtils.parseFastJSONObject(it))
        }
    }

    fun reportQuestionView() {
        val map = mutableMapOf<String, String>(
            "questionBankType_var" to doneQuestionType.toString(),
            "testPaperID_var" to (argumentsIntent?.getStringExtra("id")).toString(),
            "questionID_var" to (questionInfoLiveData.value?.questionInfo?.id.toString()),
            "questionType_var" to (QuestionTypeEnum.findByValue(questionInfoLiveData.value?.questionInfo?.type ?: 0)?.desc).toString(),
            "questionBankcategory1_var" to (questionIdListInfo?.questionBankCategory).toString(),
            "clickPushStatus_var" to if (questionInfoLiveData.value?.done == true) "解析" else "答题"
        )
        extraInfoMap?.let {
            map.putAll(it)
        }
        Gio.track("questionPage", map)
    }

    fun shieldQuestion() {
        questionInfoLiveData.value?.let { questionInfo ->
            val shieldStatus = questionInfo.shield ?: false
            launchApi {
                QuestionService.service().shieldQuestion(
                    hashMapOf("isShield" to !shieldStatus, "questionId" to (questionInfo.questionInfo?.id ?: 0))
                )
            }.success {
                onShieldSuccess(questionInfo, shieldStatus, it)
            }.fail {
                onShieldFailed(it)
            }.launch()
        }
    }

    /**
     * Picks the next-button label from position, type and done flag. Rules are checked in order
     * and the first match wins: a single-choice or done question on the last position gets "完成".
     * Other single-choice questions get "下一题" without a submit step. Multi-choice and fill-in
     * questions get "提交" until done. Any other type gets "查看答案" until done.
     */
    fun updateBottomButton() {
        val infoValue = questionInfoLiveData.value

        val isFirst = isFirstQuestion()
        if (isFirst) {
            previousLiveData.value = "无"
        } else {
            previousLiveData.value = "上一题"
        }

        val isLast = isLastQuestion()
        if ((infoValue?.questionInfo?.type == QuestionTypeEnum.SINGLE_CHOICE.value || infoValue?.done == true) && isLast
        ) {
            nextButtonLiveData.value = "完成"
            return
        }

        if (infoValue?.questionInfo?.type == QuestionTypeEnum.SINGLE_CHOICE.value) {
            nextButtonLiveData.value = "下一题"
            return
        }

        if (infoValue?.questionInfo?.type == QuestionTypeEnum.MULTI_CHOICE.value ||
            infoValue?.questionInfo?.type == QuestionTypeEnum.TIANKONG.value
        ) {
            if (infoValue.done) {
                nextButtonLiveData.value = "下一题"
                return
            }
            nextButtonLiveData.value = "提交"
            return
        }

        if (infoValue?.done == true) {
            nextButtonLiveData.value = "下一题"
            return
        }

        nextButtonLiveData.value = "查看答案"
    }

    fun updateChildQuestionNow(childInfo: ChildQuestion?) {
        childQuestionIdInfoNow = childInfo
        // A parent's progress is published only here, once a child is chosen.
        progressLiveData.value = getNowPosition()
    }

    fun updateNowQuestionInfo(info: IntelligentQuestionInfo?) {
        questionInfoLiveData.value = info
        updateBottomButton()
    }

    fun updateQuestionIdInfoNow(info: QuestionIdInfo?) {
        questionIdInfoNow = info
        // Only entries with a null child list publish progress here. Parents wait for
        // updateChildQuestionNow, and an empty non-null child list publishes nothing.
        if (info != null && info.childList == null) {
            progressLiveData.value = getNowPosition()
        }
    }
}
