/*
 * Level1 variant of the interview-question list, binding BaseQuestionListFragmentLevel1 to
 * ExpoundQuestionListViewModel through a no-argument factory.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.list.view

import com.elvovel.app.ncquestionbank.common.view.BaseQuestionListFragmentLevel1
import com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel.ExpoundQuestionListViewModel

class ExpoundListFragmentLevel1: BaseQuestionListFragmentLevel1<ExpoundQuestionListViewModel>() {
    companion object {
        fun newInstance() = ExpoundListFragmentLevel1()
    }
}
