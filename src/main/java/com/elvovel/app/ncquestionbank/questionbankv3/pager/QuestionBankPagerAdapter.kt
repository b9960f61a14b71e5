package com.elvovel.app.ncquestionbank.questionbankv3.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elvovel.app.ncquestionbank.expoundquestion.list.view.ExpoundListFragmentLevel1
import com.elvovel.app.ncquestionbank.intelligent.bankpage.main.IntelligentBanksFragment
import com.elvovel.app.ncquestionbank.programmingquestionbank.fragment.ProgrammingQuestionBankFragment
import com.elvovel.app.ncquestionbank.questionbankv3.pager.QuestionBankPagerHelper.QuestionBankV3PagerEnum
import com.elvovel.app.ncquestionbank.writtenquestion.view.WrittenListFragmentLevel1

/**
 * The first-level pages of the question bank, one per [QuestionBankV3PagerEnum] in [pages]' order:
 * special practice, written and interview company papers, programming questions. Only the visible
 * page is resumed.
 */
class QuestionBankPagerAdapter(
    private val pages: List<QuestionBankV3PagerEnum>,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * There is one page per entry, in the order of pages.
     */
    override fun getCount(): Int = pages.size

    /**
     * FragmentPagerAdapter calls this only when no fragment is stored for a position; a stored one
     * is reused. The when must cover every enum value.
     */
    override fun getItem(position: Int): Fragment = when (pages[position]) {
        // Job id 0: the bank page starts on the user's own default bank.
        QuestionBankV3PagerEnum.INTELLIGENT -> IntelligentBanksFragment.getInstance(0, QuestionBankV3PagerEnum.INTELLIGENT.identity)
        QuestionBankV3PagerEnum.COMPANY_PAPER_WRITEN -> WrittenListFragmentLevel1.newInstance()
        QuestionBankV3PagerEnum.COMPANY_PAPER_INTERVIEW -> ExpoundListFragmentLevel1.newInstance()
        QuestionBankV3PagerEnum.PROGRAM_QUESTION_BANK -> ProgrammingQuestionBankFragment.newInstance()
    }
}
