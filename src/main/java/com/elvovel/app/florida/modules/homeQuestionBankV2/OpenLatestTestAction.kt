/*
 * Callback that ignores its user info argument and opens the question-answering screen for the
 * test in info, passing its test id and paper name as extras.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.content.Intent

import com.elvovel.app.florida.modules.homeQuestionBankV2.bean.LatestTestInfo
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity
import com.elvovel.app.nc_core.entity.account.UserInfoVo

class OpenLatestTestAction(private val fragment: QuestionBankV2Fragment, private val info: LatestTestInfo) :
    (UserInfoVo?) -> Unit {
    override fun invoke(vo: UserInfoVo?) {
        val intent = Intent(fragment.ac, DoQuestionActivity::class.java)
        intent.putExtra("tid", info.testId)
        intent.putExtra("paperName", info.paperName)
        // Started through the activity rather than the fragment, so no result returns to the
        // fragment.
        fragment.ac.startActivity(intent)
    }
}
