package com.elvovel.app.florida.common.tracker

import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.nc_core.trace.Gio

/**
 * Tracks which of the user's question banks is looked at, on which page.
 */
object QuestionBankTracker {

    @JvmStatic
    fun questionBankTrack(pageName: String, bank: UserIntelligent?) {
        bank ?: return
        Gio.track(
            "questionBankView",
            hashMapOf<String, Any>(
                "pageName_var" to pageName,
                "questionBankType_var" to "面试题库",
                "questionBankName_var" to bank.name,
                "questionJobName_var" to bank.jobName,
            )
        )
    }
}
