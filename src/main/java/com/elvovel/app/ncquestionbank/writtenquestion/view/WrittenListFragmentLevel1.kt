/*
 * Binds BaseQuestionListFragmentLevel1 to WrittenListViewModel, the same way WrittenListFragment
 * uses its base; newInstance takes no arguments.
 */
package com.elvovel.app.ncquestionbank.writtenquestion.view

import com.elvovel.app.ncquestionbank.common.view.BaseQuestionListFragmentLevel1
import unnamed.WrittenListViewModel

class WrittenListFragmentLevel1 : BaseQuestionListFragmentLevel1<WrittenListViewModel>() {
    companion object {
        fun newInstance() = WrittenListFragmentLevel1()
    }
}
