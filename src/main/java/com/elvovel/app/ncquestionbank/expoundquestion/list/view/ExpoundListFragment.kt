/*
 * Interview-question list fragment that ties the shared question-list base to
 * ExpoundQuestionListViewModel. ExpoundListActivity builds it for non-written types.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.list.view

import com.elvovel.app.ncquestionbank.common.view.BaseQuestionListFragment
import com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel.ExpoundQuestionListViewModel

class ExpoundListFragment: BaseQuestionListFragment<ExpoundQuestionListViewModel>() {

    companion object {
        fun newInstance() = ExpoundListFragment()
    }
}
