/*
 * Callback that ignores the user info it receives and opens the custom question bank screen,
 * expecting a result back.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2

import android.content.Intent

import com.elvovel.app.florida.modules.question.addquestionbank.view.UserCustomQuestionBankActivity
import com.elvovel.app.nc_core.entity.account.UserInfoVo

class OpenCustomBankAction(private val fragment: QuestionBankV2Fragment) :
    (UserInfoVo?) -> Unit {
    override fun invoke(vo: UserInfoVo?) {
        // The fragment, not its activity, starts this, so the result for request code 105 reaches
        // the fragment's onActivityResult.
        fragment.startActivityForResult(Intent(fragment.ac, UserCustomQuestionBankActivity::class.java), 105)
    }
}
