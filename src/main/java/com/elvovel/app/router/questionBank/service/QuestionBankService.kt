package com.elvovel.app.router.questionBank.service

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract

/**
 * question module service
 */
interface QuestionBankService : IProvider {
    /**
     * The route is named practiceHistory, yet this provider serves every question-bank entry point
     * and not only practice history.
     */
    companion object {
        const val PATH = "/questionBankService/practiceHistory"
    }

    /**
     * Launch smart practice(Java question).
     */
    fun launchDoIntelligent(
        context: Context,
        doIntelligentType: QuestionBankPageContract.DoIntelligentTypeEnum,
        source: String = "",
        bizId: String = "",
        topicId: String = "",
        keyword: String = ""
    )

    /**
     * Launch intelligent count page(Java question).
     */
    fun launchIntelligentCountPage(context: Context)

    /**
     * Launch intelligent ban page(Java question).
     */
    fun launchIntelligentBan(context: Context)

    /**
     * Launch intelligent source page(Java question).
     */
    fun launchIntelligentSourcePage(context: Context)

    /**
     * Launch wrong question book.
     */
    fun launchWrongQuestionBook(context: Context, source: String = "", bizId: String = "")

    /**
     * Launch expound terminal.
     */
    fun launchExpoundTerminal(context: Context, questionUuid: String, source: String? = null, moduleId: String? = null)

    /**
     * Launch practice home(Java question).
     */
    fun launchPracticeHistoryHome(context: Context)

    /**
     * Launch ai experience questions panel
     */
    fun openAiExperienceQuestionsPanel(
        fmManager: FragmentManager?,
        source: String,
        moduleID: String,
        pyExtraId: String? = null
    )

    /**
     * Launch answer question
     */
    fun launchAnswerQuestion(context: Context, questionID: Long, source: String)
}
