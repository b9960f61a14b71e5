/*
 * Parcelable paper data for the expound question terminal: the question details plus a summary,
 * with a helper that finds where the user last left off.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpoundTerminalPaperInfo(
    val paperQuestionDetails: ArrayList<PaperQuestionDetail>? = arrayListOf(),
    val paperSummary: PaperSummary? = PaperSummary()
) : Parcelable {

    /**
     * Returns the index of the first detail whose id equals lastExitQuestionId, or 0 if there is
     * none. For example, ids [5, 9, 12] with a last exit of 9 give 1. Null ids compare as 0.
     */
    fun getCurrentQuestionIndex(): Int {
        val lastExitQuestionId = paperSummary?.lastExitQuestionId
        paperQuestionDetails?.let {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, questionDetail ->
                    val questionId = questionDetail.id ?: 0
                    if (lastExitQuestionId != null && questionId == lastExitQuestionId ) {
                        return index
                    }
                }
            }
        }
        return 0
    }
}
