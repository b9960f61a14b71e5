/*
 * Holds the arguments for one answer page. For the last question of a paper, it fetches
 * recommended papers and posts them to a live event that the fragment observes. processLogic
 * relies on the fields filled in onInit. reportAnswerView sends an analytics event tagged with the
 * paper id.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer

import android.app.Application
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity.RecommendPaperInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.QuestionBankApi

class ExpoundTerminalAnswerViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {
    var paperQuestionDetail: PaperQuestionDetail? = null
    var isLast = false
    var paperId = ""
    /**
     * Set only from the success callback of getRecommendPaper.
     */
    val recommendPaperLiveData = SingleLiveEvent<RecommendPaperInfo>()

    private fun getRecommendPaper(){
        launchApi {
            QuestionBankApi.service().getRecommendPaper(paperId)
        }.success {
            postRecommendPaper(it)
        }.launch()
    }

    private fun postRecommendPaper(recommendPaperInfo: RecommendPaperInfo?){
        recommendPaperLiveData.value = recommendPaperInfo
    }

    override fun onInit() {
        super.onInit()
        val argumentBundle = argumentsBundle
        paperQuestionDetail = argumentBundle?.getParcelable("questionDetail")
        // Missing arguments default to not last, an empty paper id and a null detail, and together
        // these stop the recommendation request.
        isLast = argumentBundle?.getBoolean("isLast") ?: false
        paperId = argumentBundle?.getString("paperId") ?: ""
    }

    override fun processLogic() {
        super.processLogic()
        // Recommendations are requested only for the final question, and only when a question
        // detail was passed in.
        if (isLast && paperQuestionDetail != null){
            getRecommendPaper()
        }
    }

    fun reportAnswerView(questionBankCategory1: String, pageEnter: String) {
        // The question bank type is the same fixed literal for every event sent from this page.
        Gio.track(
            "answerItemView",
            hashMapOf(
                "testPaperID_var" to paperId,
                "questionBankcategory1_var" to questionBankCategory1,
                "pageEnter_var" to pageEnter,
                "questionBankType_var" to "面试题库",
            )
        )
    }
}
