/*
 * Handles the "launchExamTerminal" command. After the user is logged in, it asks ScoreUtil to
 * start a company paper test using the command's paperId and paperName.
 */
package com.elvovel.app.florida.common.route.action.biz

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.question.utils.ScoreUtil
import com.elvovel.app.florida.utils.LoginUtils
import unnamed.BizAction
import unnamed.Supplement

class LaunchExamTerminalGotoAction : BizAction {
    companion object {
        private const val KEY = "launchExamTerminal"
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        // The activity is captured before the login check, so the test starts on the activity that
        // was current when the command arrived. With none, nothing starts, but true is still
        // returned, as on every path.
        val ac = ActivityManager.getCurrentActivity() ?: return true
        LoginUtils.ensureLoginDo {
            ScoreUtil.requestServerToStartCompanyPaperTest(
                commandInfo.getLong("paperId"),
                commandInfo.getString("paperName"),
                ac
            )
        }
        return true
    }

    override fun key(): String = KEY

}
