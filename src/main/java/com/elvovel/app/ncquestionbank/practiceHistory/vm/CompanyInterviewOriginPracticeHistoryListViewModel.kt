/*
 * Sets up the shared company original-paper history list for interview papers. Rows are built with
 * CompanyPaperType.INTERVIEW, and fetch and delete requests use TAB_INTERVIEW_ORIGIN.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.vm

import android.app.Application
import com.elvovel.app.ncquestionbank.common.CompanyPaperType
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants

class CompanyInterviewOriginPracticeHistoryListViewModel(application: Application): BaseCompanyOriginPaperPracticeHistoryListViewModel(application) {

    override val type: CompanyPaperType
        get() = CompanyPaperType.INTERVIEW

    override fun getPageType(): PracticeHistoryConstants.PracticeType =
        PracticeHistoryConstants.PracticeType.TAB_INTERVIEW_ORIGIN

}
