/*
 * Sends the request to flip a question's shield flag, then applies the response on the main
 * dispatcher.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionShieldRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DoQuestionViewModel.requestShieldQuestion(
    qid: Int,
    isShield: Boolean,
    position: Int
) {
    // The bean carries !isShield, the requested new state, because isShield is the current one.
    val response = KcHttpRequest(DoQuestionShieldRequestBean(qid, !isShield)).executeAsString()
    withContext(Dispatchers.Main) {
        handleShieldResult(response, position, isShield)
    }
}
