/*
 * Builds analytics property maps for question bank pages and picks a job level name by level
 * number; the map reads the current tab path from QuestionBankPagerHelper at each call.
 */
package unnamed

import com.elvovel.app.ncquestionbank.common.entity.QuestionTab
import com.elvovel.app.ncquestionbank.common.entity.QuestionTabItem

object QuestionBankTrackHelper {

    /**
     * Missing tab levels become empty strings; a null or false isMember selects the second
     * collection label.
     */
    fun getQuestionBankTrackMap(pageName: String, bankType: String, isMember: Boolean? = false): Map<String, Any> = mapOf(
        "pageName_var" to pageName,
        "questionBankType_var" to bankType,
        "questionBankcategory1_var" to QuestionBankPagerHelper.INSTANCE.currentTab?.l1Tab?.tabName.orEmpty(),
        "questionBankcategory2_var" to QuestionBankPagerHelper.INSTANCE.currentTab?.l2Tab?.tabName.orEmpty(),
        "questionBankcategory3_var" to QuestionBankPagerHelper.INSTANCE.currentTab?.l3Tab?.tabName.orEmpty(),
        "collectionType_var" to if (isMember == true) "会员" else "非会员",
    )

    fun jobLevelName(jobLevelNames: List<String>?, jobLevel: Int) : String {
        if (jobLevelNames.isNullOrEmpty()) {
            return ""
        }
        // Levels count from 1, so a level picks index level minus one when the list is long
        // enough; for example, ["A","B"] with level 3 gives "".
        return when (jobLevel) {
            1 -> {
                // The non-empty check above guarantees that index 0 exists.
                jobLevelNames[0]
            }
            2 -> {
                if (jobLevelNames.size >= 2) {
                    jobLevelNames[1]
                } else {
                    ""
                }
            }
            3 -> {
                if (jobLevelNames.size >= 3) {
                    jobLevelNames[2]
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }
    }

}
