package com.elvovel.app.ncquestionbank.expoundquestion.list.view

import com.elvovel.app.ncquestionbank.common.view.BaseQuestionListFragment
import unnamed.ExpoundListFragmentBinding

/**
 * Behaviour comes from BaseQuestionListFragment; this class only fixes the binding type.
 */
class ExpoundListFragment: BaseQuestionListFragment<ExpoundListFragmentBinding>() {

    companion object {
        fun newInstance() = ExpoundListFragment()
    }
}
