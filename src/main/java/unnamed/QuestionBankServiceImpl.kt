/*
 * Implements the routed QuestionBankService by forwarding each call to the matching screen's
 * static launch or show helper, passing arguments through unchanged. ARouter finds this class by
 * the path on its annotation, and init does nothing, so no call has to come before the launch
 * methods. Only the AI experience panel adds logic, choosing where to host the fragment.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.ncquestionbank.aiExperience.fragment.AIExperiencePanelFragment
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.view.ExpoundTerminalActivity
import com.elvovel.app.ncquestionbank.intelligent.settings.answer.AnswerQuestionActivity
import com.elvovel.app.ncquestionbank.intelligent.settings.ban.IntelligentBanSettingActivity
import com.elvovel.app.ncquestionbank.intelligent.settings.count.IntelligentCountSettingActivity
import com.elvovel.app.ncquestionbank.intelligent.settings.source.IntelligentSourceSettingActivity
import com.elvovel.app.ncquestionbank.intelligent.solve.view.DoIntelligentActivity
import com.elvovel.app.ncquestionbank.practiceHistory.view.PracticeHistoryHomeActivity
import com.elvovel.app.ncquestionbank.wrongquestionbook.WrongQuestionActivity
import com.elvovel.app.router.questionBank.page.QuestionBankPageContract
import com.elvovel.app.router.questionBank.service.QuestionBankService

/**
 * ARouter resolves this service by this path, so callers that look it up must use the same string.
 */
@Route(path = "/questionBankService/practiceHistory")
class QuestionBankServiceImpl : QuestionBankService {

    /**
     * No setup is needed, so this returns Unit at once.
     */
    override fun init(context: Context?) = Unit

    override fun launchPracticeHistoryHome(ctx: Context) {
        PracticeHistoryHomeActivity.launch(ctx)
    }

    /**
     * tabName and pageEnter go to WrongQuestionActivity as given, with no checks.
     */
    override fun launchWrongQuestionBook(ctx: Context, tabName: String, pageEnter: String) {
        WrongQuestionActivity.launch(ctx, tabName, pageEnter)
    }

    override fun launchIntelligentBan(ctx: Context) {
        IntelligentBanSettingActivity.launch(ctx)
    }

    override fun launchIntelligentCountPage(ctx: Context) {
        IntelligentCountSettingActivity.launch(ctx)
    }

    override fun launchIntelligentSourcePage(ctx: Context) {
        IntelligentSourceSettingActivity.launch(ctx)
    }

    override fun launchAnswerQuestion(ctx: Context, ruleId: Long, userName: String) {
        AnswerQuestionActivity.launch(ctx, ruleId, userName)
    }

    override fun launchDoIntelligent(
        ctx: Context,
        type: QuestionBankPageContract.DoIntelligentTypeEnum,
        id: String,
        jobId: String,
        parentTagId: String,
        testId: String,
    ) {
        // The enum type and the four string ids pass straight through, and empty strings are not
        // filtered here.
        DoIntelligentActivity.launch(ctx, type, id, jobId, parentTagId, testId)
    }

    /**
     * 解题终端呢
     * @param ctx Context
     * @param paperId String
     * @param params String?
     * @param enterFrom String?
     */
    override fun launchExpoundTerminal(
        ctx: Context,
        paperId: String,
        params: String?,
        enterFrom: String?
    ) {
        // params and enterFrom may be null and are forwarded as null.
        ExpoundTerminalActivity.launch(ctx, paperId, params,enterFrom)
    }

    override fun openAiExperienceQuestionsPanel(
        manager: FragmentManager?,
        entityId: String,
        entityType: String,
        from: String?
    ) {
        // With a manager, the panel is shown through it. Otherwise the top activity is used, and
        // if that is null or not a FragmentActivity, nothing is shown. In both branches a null
        // from becomes an empty string.
        if (manager != null){
            AIExperiencePanelFragment.show(manager,entityId,entityType,from ?:"")
        } else {
            (ActivityManager.getTopActivity(true) as? FragmentActivity)?.let { fragmentActivity ->
                AIExperiencePanelFragment.show(fragmentActivity,entityId,entityType,from ?:"")
            }
        }
    }
}
