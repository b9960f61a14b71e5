/*
 * Sets up the shared company original-paper history list for written papers. Rows are built with
 * CompanyPaperType.WRITEN, and fetch and delete requests use TAB_EXAM_ORIGIN.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm

import android.app.Application
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants

class CompanyExamOriginPracticeHistoryListViewModel(application: Application): BaseCompanyOriginPaperPracticeHistoryListViewModel(application) {

    override val type: CompanyPaperType
        get() = CompanyPaperType.WRITEN

    override fun getPageType(): PracticeHistoryConstants.PracticeType =
        PracticeHistoryConstants.PracticeType.TAB_EXAM_ORIGIN

}
