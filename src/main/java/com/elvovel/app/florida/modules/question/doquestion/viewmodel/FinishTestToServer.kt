/*
 * Sends the finish-test request for the given test id to the MAINV2 domain, suspends until the
 * response arrives, then hands it to handleFinishTestResult on the main thread.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionFinishRequestBean
import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionFinishResp
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DoQuestionViewModel.finishTestToServerRequest(tid: Int) {
    val requestBean = DoQuestionFinishRequestBean(tid)
    val request = KcHttpRequest(
        requestBean
    ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
    val response = request.executeAsObject<DoQuestionFinishResp>()
    // The handler closes a dialog and updates view-model state, so it is switched to the main
    // thread.
    withContext(Dispatchers.Main) {
        handleFinishTestResult(response)
    }
}
