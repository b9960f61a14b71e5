/*
 * Handles the "showQuestionPubDialog" command by showing BigSearchPublishQuestionFragment with the
 * command's "question" value.
 */
package com.elvovel.app.florida.common.route.action.biz

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchPublishQuestionFragment
import unnamed.BizAction
import unnamed.Supplement

class ShowPubQuestionDialogAction : BizAction {
    companion object {
        private const val KEY = "showQuestionPubDialog"
    }

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        // Only a FragmentActivity can host it. Any other current activity, or none, makes the
        // command a no-op, yet true is still returned.
        val activity = ActivityManager.getCurrentActivity() as? FragmentActivity
        activity?.let { BigSearchPublishQuestionFragment.show(it, commandInfo.getString("question")) }

        return true
    }

    override fun key(): String = KEY

}
