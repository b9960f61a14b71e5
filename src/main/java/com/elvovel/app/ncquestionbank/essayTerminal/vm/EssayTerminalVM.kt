/*
 * Drives an essay answering screen. onInit reads the paper, test, source and parentUUID extras and
 * picks TEST or VIEW_SINGLE mode; processLogic then loads either a whole paper or one parent
 * question into paperDetailLiveData. Navigation keeps three positions in step: a flat index over
 * every sub-question, the index of the main question, and the index inside that main question.
 * Both updateCurrentPosition overloads end in the flat one, which recomputes the other two. Bottom
 * sheet actions, the collect toggle and the tracking events all read the current main or sub
 * question derived from these positions, so they only have data after a load.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.essayTerminal.EssayTerminalModel
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperDetailEntity
import com.elvovel.app.ncquestionbank.essayTerminal.entity.EssayPaperQuestion
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.collection.biz.CollectResult
import com.elvovel.app.router.collection.service.CollectionService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.BottomSheetItem
import unnamed.EssayPaperApi
import unnamed.QuestionBankPagerHelper
import unnamed.ServiceRouter
import unnamed.TerminalPaperApi
import unnamed.UserInfoManager2

class EssayTerminalVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Filled from the launch intent in onInit; getPaperInfo needs both paperId and testId to be
     * non-empty.
     */
    private var paperId: String? = null
    private var testId: String? = null
    /**
     * A non-empty parentUUID switches the screen into VIEW_SINGLE mode.
     */
    private var parentUUID: String? = null

    /**
     * Entry source, sent only as pageEnter_var in the exposure event.
     */
    private var source: String? = null

    /**
     * 试卷信息获取失败
     */
    val paperInfoFailLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * 试卷信息
     */
    val paperDetailLiveData: MutableLiveData<EssayPaperDetailEntity?> = MutableLiveData()

    /**
     * 当前完整进度位置
     */
    val currentPositionLiveData: MutableLiveData<Int?> = MutableLiveData()

    val pageModeLiveData: SingleLiveEvent<EssayTerminalModel> = SingleLiveEvent()
    /**
     * Set only in onInit; stays TEST until then.
     */
    var pageMode: EssayTerminalModel = EssayTerminalModel.TEST
        private set
    /**
     * Flat index over all sub-questions of the paper. It is -1 before any load, and
     * updateCurrentPosition keeps it between 0 and allSubQuestionCount() - 1.
     */
    var currentPositionOfAll = -1
        private set
    /**
     * Index into questionList of the current main question. The two-argument updateCurrentPosition
     * sets it directly; otherwise syncCurrentQuestionIndexes derives it.
     */
    var currentMainPosition = -1
        private set
    /**
     * Index of the sub-question inside the current main question; currSubQuestion falls back to
     * the main question when this index has no child.
     */
    var currentPositionOfMain = -1

    private fun isViewSingleMode(): Boolean {
        return pageMode == EssayTerminalModel.VIEW_SINGLE
    }

    private fun getPaperInfo() {

        // Without both ids the screen closes with an error message and no request is sent.
        if (paperId.isNullOrEmpty() || testId.isNullOrEmpty()) {
            finishDelay("发生错误，请稍后重试")
            return
        }
        launchApi {
            EssayPaperApi.service()
                .getEssayPaperDetail(paperId, testId)
        }.success {
            onPaperInfoLoaded(it)
        }.fail {
            onPaperInfoFailed(it)
        }.showLoading(true).launch()
    }

    private fun onPaperInfoLoaded(data: EssayPaperDetailEntity?) {
        paperDetailLiveData.value = data
        // The flat position starts at -1, so when the paper has at least one sub-question,
        // selecting 0 passes the same-position check and publishes the first question.
        updateCurrentPosition(0)
    }

    private fun onPaperInfoFailed(errorInfo: ErrorInfo) {
        paperInfoFailLiveData.value = "试卷信息获取失败，请重试"
    }

    private fun getSingleParentQuestion() {
        if (parentUUID.isNullOrEmpty()) {
            finishDelay("发生错误，请稍后重试")
            return
        }

        launchApi {
            EssayPaperApi.service()
                .getEssayQuestionByParentUUID(parentUUID)
        }.success {
            onParentQuestionLoaded(it)
        }.fail {
            onParentQuestionFailed(it)
        }.showLoading(true).launch()
    }

    private fun onParentQuestionLoaded(data: EssayPaperQuestion?) {
        if (data != null) {
            // A single parent question is wrapped in a one-item paper, so counting, positions and
            // current-question lookups work the same as in TEST mode.
            paperDetailLiveData.value = EssayPaperDetailEntity(
                pageType = "申论",
                questionList = listOf(data)
            )
            updateCurrentPosition(0)
        } else {
            paperInfoFailLiveData.value = "题目信息获取失败，请重试"
        }
    }

    private fun onParentQuestionFailed(errorInfo: ErrorInfo) {
        paperInfoFailLiveData.value = "题目信息获取失败，请重试"
    }

    private fun onCollectToggled(
        entity: EssayPaperQuestion,
        collectResult: CollectResult
    ) {
        // Runs only from the collection service's success callback, so the local flag flips after
        // the toggle call succeeds; the new value then picks both the toast and the tracked
        // operation.
        entity.collect = !entity.collect

        val msg = if (entity.collect) "收藏成功" else "已取消收藏"
        Toaster.showToast(msg)

        val operationType = if (entity.collect) "收藏" else "取消收藏"
        trackQuestionInteractive(entity, operationType)
    }

    private fun trackQuestionInteractive(entity: EssayPaperQuestion, operationType: String) {
        // Missing paper data or ids fall back to the essay tab name or empty strings, so every key
        // in the event map is always sent.
        Gio.track(
            "questionInteractive", mutableMapOf(
                "operationType_var" to operationType,
                "questionBankType_var" to (QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(
                    paperDetailLiveData.value?.pageType
                ) ?: "申论"),
                "questionID_var" to (entity.questionId ?: ""),
                "pageName_var" to "答题页面",
                "questionBankcategory3_var" to (paperDetailLiveData.value?.getJobNameByLevel(2) ?: ""),
                "testPaperID_var" to (testId ?: "")
            )
        )
    }


    // 获取所有大题数量
    fun allMainQuestionCount(): Int {
        // Counts main questions only; returns 0 before the paper loads.
        return paperDetailLiveData.value?.questionList?.size ?: 0
    }

    // 获取所有子题数量
    fun allSubQuestionCount(): Int {
        // Counts sub-questions across the paper; this is the upper bound of the flat position.
        return paperDetailLiveData.value?.allSubQuestionCount() ?: 0
    }


    val bottomActions: List<BottomSheetItem>
        get() {
            val actions = mutableListOf<BottomSheetItem>()

            // 非单题模式下才显示标记按钮
            if (!isViewSingleMode()) {
                // Marking follows the current sub-question, while collecting below follows the
                // main question, so the two actions can refer to different items.
                currSubQuestion?.let { subQuestion ->
                    if (subQuestion.isMarked) {
                        actions.add(BottomSheetItem("已标记", "mark", true))
                    } else {
                        actions.add(BottomSheetItem("标记题目", "mark", false))
                    }
                }
            }

            currMainQuestion?.let { mainQuestion ->
                if (mainQuestion.collect) {
                    actions.add(BottomSheetItem("已收藏", "collect", true))
                } else {
                    actions.add(BottomSheetItem("收藏题目", "collect", false))
                }
            }

            return actions
        }

    val currMainQuestion: EssayPaperQuestion?
        get() {
            val questionList = paperDetailLiveData.value?.questionList ?: return null
            // Returns null while currentMainPosition is still -1 or lies outside the list.
            return if (questionList.isNotEmpty() && currentMainPosition in questionList.indices) {
                questionList[currentMainPosition]
            } else null
        }

    val currSubQuestion: EssayPaperQuestion?
        get() {
            val questionList = paperDetailLiveData.value?.questionList ?: return null
            return if (questionList.isNotEmpty() && currentMainPosition in questionList.indices) {
                val mainQuestion = questionList[currentMainPosition]
                // A main question with no children, or with an index past its children, stands in
                // as its own sub-question.
                mainQuestion.childQuestionList?.getOrNull(currentPositionOfMain) ?: mainQuestion
            } else null
        }

    fun initData() {
        // The mode chosen in onInit decides whether a whole paper or a single parent question is
        // requested.
        if (pageMode == EssayTerminalModel.TEST) {
            getPaperInfo()
        } else {
            getSingleParentQuestion()
        }
    }

    fun nextQuestion() {
        val allCount = allMainQuestionCount()
        // On the last main question the screen closes instead of advancing. Otherwise it jumps to
        // the first sub-question of the next main question. With an empty paper, allCount - 1 is
        // -1, which equals the initial position, so the screen also closes.
        if (currentMainPosition == allCount - 1) {
            finishDelay("你已完成本次练习！")
            return
        }
        updateCurrentPosition(currentMainPosition + 1, 0)
    }

    override fun onInit() {
        super.onInit()
        // All four extras are read before pageMode is derived, because the mode depends on
        // parentUUID.
        paperId = getArgumentsIntent()?.getStringExtra("paperId")
        testId = getArgumentsIntent()?.getStringExtra("testId")
        source = getArgumentsIntent()?.getStringExtra("source")
        parentUUID = getArgumentsIntent()?.getStringExtra("parentUUID")
        pageMode = if (parentUUID.isNullOrEmpty()) {
            EssayTerminalModel.TEST
        } else {
            EssayTerminalModel.VIEW_SINGLE
        }
        pageModeLiveData.value = pageMode
    }

    fun previousQuestion() {
        // Always lands on the first sub-question of the previous main question; at main 0 the
        // index is clamped back to 0.
        updateCurrentPosition(currentMainPosition - 1, 0)
    }

    override fun processLogic() {
        super.processLogic()
        initData()
    }

    fun toggleCurrentQuestionCollectStatus() {
        // Nothing happens while no main question is selected; otherwise the current collect flag
        // and the question id are passed to the collection service.
        currMainQuestion?.let { entity ->
            ServiceRouter.getServiceProvider(CollectionService::class.java)?.toggle(
                entity.collect,
                entity.questionId,
                EntityTypeEnum.PROBLEM.value.toString(),
                lifecycleOwner,
                true,
                onSuccess = { onCollectToggled(entity, it) }
            )
        }
    }

    fun trackMainQuestionExposure() {
        // Both this event and the server record are skipped in VIEW_SINGLE mode.
        if(isViewSingleMode()) return

        Gio.track("questionPage", mutableMapOf<String, String?>().apply {
            put("pageEnter_var", source ?: "")
            put("testPaperID_var", testId ?: "")
            put("questionID_var", currMainQuestion?.questionId ?: "")
            put("questionType", "非会员")
            put(
                "userIdentity_var",
                if (UserInfoManager2.isCurrentUserCVip()) "会员" else "非会员"
            )
            paperDetailLiveData.value?.let { info ->
                val subTabName = QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(info.pageType)
                put("questionBankType_var", subTabName ?: "申论")
                put("questionBankcategory1_var", info.getJobNameByLevel(0))
                put("questionBankcategory2_var", info.getJobNameByLevel(1))
                put("questionBankcategory3_var", info.getJobNameByLevel(2))
            }
        })

        val currentQuestion = currMainQuestion

        // Also sends a recordQuestion request for the current main question with empty answer
        // content; the response is not handled.
        currentQuestion?.let { entity ->
            launchApi {
                TerminalPaperApi.COMPANION.service().recordQuestion(
                    hashMapOf(
                        "answerContent" to "",
                        "paperId" to (paperId ?: ""),
                        "questionId" to (entity.questionId ?: ""),
                        "testId" to (testId ?: ""),
                    )
                )
            }.launch()
        }

    }

    fun trackShowAnswer() {
        // Answer views are not tracked in VIEW_SINGLE mode.
        if (isViewSingleMode()) return

        Gio.track("answerItemView", mutableMapOf<String, String?>().apply {
            put("testPaperID_var", testId ?: "")
            put("questionID_var", currMainQuestion?.questionId ?: "")
            paperDetailLiveData.value?.let { info ->
                val subTabName = QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(info.pageType)
                put("questionBankType_var", subTabName ?: "申论")
                put("questionBankcategory1_var", info.getJobNameByLevel(0))
                put("questionBankcategory2_var", info.getJobNameByLevel(1))
                put("questionBankcategory3_var", info.getJobNameByLevel(2))
            }
        })
    }

    // 同步当前题目索引
    private fun syncCurrentQuestionIndexes() {
        // Returns without changes while no paper is loaded.
        val questionList = paperDetailLiveData.value?.questionList ?: return
        var currentCount = 0
        var targetMainIndex = -1
        var targetSubIndex = -1

        for (mainIndex in questionList.indices) {
            val subQuestionCount = questionList[mainIndex].subQuestionCount()
            // With sub counts [2, 3], flat position 3 falls outside 0..1, so currentCount becomes
            // 2; main 1 then covers 2..4, which gives main 1 and sub 1.
            if (currentPositionOfAll in currentCount until currentCount + subQuestionCount) {
                targetMainIndex = mainIndex
                targetSubIndex = currentPositionOfAll - currentCount
                break
            }
            currentCount += questionList[mainIndex].subQuestionCount()
        }

        // 更新当前大题和小题位置
        if (targetMainIndex in questionList.indices && targetSubIndex in 0 until questionList[targetMainIndex].subQuestionCount()) {
            currentMainPosition = targetMainIndex
            currentPositionOfMain = targetSubIndex
        }
    }

    fun updateCurrentPosition(position: Int) {
        // With 5 sub-questions, 7 becomes 4 and -2 becomes 0. With none, the upper bound of -1
        // wins, giving -1, which equals the initial value, so nothing changes.
        val newPosition = position.coerceAtLeast(0).coerceAtMost(allSubQuestionCount() - 1)
        // Repeating the current position neither resyncs the indexes nor notifies observers of
        // currentPositionLiveData again.
        if (newPosition == currentPositionOfAll) return
        currentPositionOfAll = newPosition
        // The indexes are synced before the LiveData is set, so observers reading currMainQuestion
        // or currSubQuestion see the new question.
        syncCurrentQuestionIndexes()
        currentPositionLiveData.value = newPosition
    }

    fun updateCurrentPosition(mainPosition: Int, subPosition: Int) {
        // The main index is clamped to the range 0 through size, which is one past the last main
        // question.
        val mainQuestionCount = mainPosition.coerceAtLeast(0).coerceAtMost(
            paperDetailLiveData.value?.questionList?.size ?: 0
        )

        // 累加前面大题的题目总数
        var totalQuestions = 0
        for (i in 0 until mainQuestionCount) {
            // A main question whose count cannot be read counts as 1.
            val subQuestionCount = paperDetailLiveData.value?.questionList?.getOrNull(i)?.subQuestionCount() ?: 1
            totalQuestions += subQuestionCount
        }

        // 设置当前大题位置
        currentMainPosition = mainQuestionCount

        // With sub counts [2, 3], main 1 and sub 0 add up to flat position 2, which the sync maps
        // back to main 1, sub 0. currentMainPosition is assigned before this call, so it keeps
        // that value when the flat position is unchanged and the sync is skipped.
        updateCurrentPosition(totalQuestions + subPosition)
    }
}
