/*
 * Chooses the question fragment by Problem.topicType: "program" gets QuestionProgramFragment, and
 * every other value gets QuestionQuestionFragment.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.view.questionFragment

import com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean.Problem

/**
 * Fragment工厂
 */
class QuestionFragmentFactory {
    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        fun getQuestionFragment(problem: Problem): QuestionBaseFragment = when (problem.topicType) {
            "program" -> QuestionProgramFragment()
            "question" -> QuestionQuestionFragment()
            else -> QuestionQuestionFragment()
        }
    }
}
