/*
 * Binds the shared question list fragment to WrittenListViewModel; newInstance creates it without
 * arguments.
 */
package com.elvovel.app.ncquestionbank.writtenquestion.view

import com.elvovel.app.ncquestionbank.common.view.BaseQuestionListFragment
import unnamed.WrittenListViewModel

class WrittenListFragment : BaseQuestionListFragment<WrittenListViewModel>() {
    companion object {
        fun newInstance() = WrittenListFragment()
    }
}
