/*
 * Builds page-view tracking parameters for question bank pages and sends them. The level lookup
 * picks the first, second or third job level name, so each map holds the page name and three
 * category values, with empty strings where a name is missing. The track methods copy that map
 * into a mutable one, add a member or non-member collection type, and send it as an APPpageView
 * event. Overloads handle the two distinct UserIntelligent types the same way.
 */
package com.elvovel.app.florida.common.gio

import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.UserIntelligent
import com.elvovel.app.nc_core.trace.Gio

object GioNewQuestionBankTrack {

    /**
     * Levels are 1-based: names ["A","B"] with level 2 give "B", with level 3 give "", and any
     * level outside 1..3 gives "".
     */
    fun jobLevelName(jobLevelNames: List<String>?, level: Int) : String {
        if (jobLevelNames.isNullOrEmpty()) {
            return ""
        }
        return when (level) {
            1 -> jobLevelNames[0]
            2 -> if (jobLevelNames.size >= 2) jobLevelNames[1] else ""
            3 -> if (jobLevelNames.size >= 3) jobLevelNames[2] else ""
            else -> ""
        }
    }
    
    /**
     * A null user yields an empty string, the same as a missing level.
     */
    private fun getTrackParamsBankLevelValue(userQuestion: UserIntelligent?, level: Int): String {
        if (userQuestion != null) {
            return jobLevelName(userQuestion.jobLevelNames, level)
        }
        return ""
    }
    
    fun getQuestionBankTrackMap(pageName: String, userQuestion: UserIntelligent?): Map<String, Any> {
        return mapOf(
            "pageName_var" to pageName,
            "questionBankcategory1_var" to getTrackParamsBankLevelValue(userQuestion, 1),
            "questionBankcategory2_var" to getTrackParamsBankLevelValue(userQuestion, 2),
            "questionBankcategory3_var" to getTrackParamsBankLevelValue(userQuestion, 3)
        )
    }

    /** The same map for the question bank module's UserIntelligent. */
    fun getQuestionBankTrackMap(pageName: String, userQuestion: com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent?): Map<String, Any> =
        mapOf(
            "pageName_var" to pageName,
            "questionBankcategory1_var" to jobLevelName(userQuestion?.jobLevelNames, 1),
            "questionBankcategory2_var" to jobLevelName(userQuestion?.jobLevelNames, 2),
            "questionBankcategory3_var" to jobLevelName(userQuestion?.jobLevelNames, 3)
        )

    fun questionBankTrack(pageName: String, intelligent: UserIntelligent?) {
        val params = getQuestionBankTrackMap(pageName, intelligent)
        // The map is copied into a mutable one because the mapOf result is read-only and
        // collectionType_var must still be added.
        val paramsMap = mutableMapOf<String, Any>().also { it.putAll(params) }

        // A null intelligent and a false flag both count as non-member.
        if (intelligent?.hasMemberQuestions == true) {
            paramsMap["collectionType_var"] = "会员"
        } else {
            paramsMap["collectionType_var"] = "非会员"
        }
        Gio.track("APPpageView",paramsMap)
    }

    /** The same page view for the question bank module's UserIntelligent. */
    fun questionBankTrack(pageName: String, intelligent: com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent?) {
        val paramsMap = getQuestionBankTrackMap(pageName, intelligent).toMutableMap()
        paramsMap["collectionType_var"] = if (intelligent?.hasMemberQuestions == true) "会员" else "非会员"
        Gio.track("APPpageView", paramsMap)
    }
}
