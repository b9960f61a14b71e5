/*
 * Loads one interview-question paper using paper and test ids from the launching intent, then
 * publishes it and tracks which question is shown. A successful load stores the paper and clears
 * the set of question ids already tracked. Each assignment to currentQuestion sends a view record
 * and, once per question id, a questionPage event, then publishes the question. reportFinishTest
 * sends a finish record and a completeTest event.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.ExpoundTerminalPaperInfo
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.TerminalPaperApi
import unnamed.scopeNet

class ExpoundTerminalViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {


    /**
     * When the intent lacks an extra, the id stays empty and is still sent as is in every request
     * and event.
     */
    var paperId = ""
    var testId = ""

    var pageEnter = ""


    // 试卷详情
    var paperInfo: ExpoundTerminalPaperInfo? = null
    val paperInfoLiveData = SingleLiveEvent<ExpoundTerminalPaperInfo?>()

    // 当前题目
    var currentQuestion: PaperQuestionDetail? = null
        set(value) {
            // The field is assigned before recordQuestionView, so the record and the event carry
            // the new question's id; observers hear of the change only after both are sent.
            field = value
            recordQuestionView()
            currentQuestionLiveData.value = value
        }
    val currentQuestionLiveData = SingleLiveEvent<PaperQuestionDetail?>()

    val targetPageLiveData = SingleLiveEvent<Int>()

    /**
     * 已上报题目页埋点的题目ID，用于去重
     */
    private val recordedQuestionIds = HashSet<String>()

    /**
     * 是否已成功上报完成试卷
     */
    private var finishTestReported = false


    override fun onInit() {
        super.onInit()
        paperId = argumentsIntent?.getStringExtra("paperId") ?: ""
        testId = argumentsIntent?.getStringExtra("testId") ?: ""
        pageEnter = argumentsIntent?.getStringExtra("pageEnter") ?: ""


    }

    override fun processLogic() {
        super.processLogic()
        getExpoundPaperDetail()
    }

    fun getExpoundPaperDetail() {
        launchApi {
            TerminalPaperApi.COMPANION.service().getPaperDetail(paperId, testId)
        }.success {
            onPaperDetailLoaded(it)
        }.fail {
            onPaperDetailFailed(it)
        }.launch()
    }

    private fun onPaperDetailLoaded(it: ExpoundTerminalPaperInfo) {
        paperInfo = it
        paperInfoLiveData.value = it
        // 新载入试卷，清空已上报记录，保证后续进入题目会上报
        recordedQuestionIds.clear()
    }

    /**
     * paperInfo keeps its previous value here, so getQuestionBankCategory1 still reads the earlier
     * paper after a failed reload.
     */
    private fun onPaperDetailFailed(it: ErrorInfo?) {
        // 失败时置空
        paperInfoLiveData.value = null
    }

    fun gotoTargetPage(id: Int) {
        targetPageLiveData.value = id
    }


    private fun recordQuestionView() {
        // 答题记录（answerContent传空）
        launchApi {
            // A null question is sent with questionId "0". This request is sent on every
            // assignment, even when the id repeats.
            TerminalPaperApi.COMPANION.service().recordQuestion(
                hashMapOf(
                    "answerContent" to "",
                    "paperId" to paperId,
                    "questionId" to (currentQuestion?.id ?: 0).toString(),
                    "testId" to testId
                )
            )
        }.launch()
        // GIO：首次进入题目页上报
        val qId = (currentQuestion?.id ?: 0)
        // add returns false for an id already in the set, so the event fires once per question id
        // until a new paper loads.
        if (recordedQuestionIds.add(qId.toString())) {
            Gio.track("questionPage", hashMapOf(
                "testPaperID_var" to paperId,
                "questionBankcategory1_var" to getQuestionBankCategory1(),
                "pageEnter_var" to pageEnter,
                "questionID_var" to qId.toString(),
                "questionBankType_var" to "面试题库",
            ))
        }
    }

    /**
     * 上报完成试卷，上报成功后不再重复上报
     */
    fun reportFinishTest() {
        // The flag is set only in the success callback, so every call made before a request
        // succeeds sends the request again and tracks completeTest again.
        if (finishTestReported) return
        scopeNet {
            TerminalPaperApi.COMPANION.service().recordFinishTest(
                hashMapOf("testId" to testId)
            )
        }.success {
            finishTestReported = true
        }.launch()
        // GIO：完成试卷上报
        Gio.track("completeTest", hashMapOf(
            "testPaperID_var" to paperId,
            "questionBankcategory1_var" to getQuestionBankCategory1(),
            "pageEnter_var" to pageEnter,
            "questionBankType_var" to "面试题库",
        ))
    }

    fun getQuestionBankCategory1(): String {
        // Returns "" when the paper, its summary or its tag list is missing, or when the list is
        // empty. Otherwise it returns the first tag's name, or "" if that name is null.
        val list = paperInfo?.paperSummary?.jobTagLevel1 ?: return ""
        return list.getOrNull(0)?.name ?: ""
    }
}
