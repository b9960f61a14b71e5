/*
 * Sends the mark or unmark flag for question qid in test tid, then switches to the main dispatcher
 * so handleMarkQuestionResponse can toast any failure message.
 */
package com.elvovel.app.florida.modules.question.doquestion.viewmodel

import com.elvovel.app.florida.modules.question.doquestion.bean.DoQuestionMarkRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markQuestionRequest(qid: Int, tid: Int, isMark: Boolean) {
    KcHttpRequest(
        DoQuestionMarkRequestBean(qid, tid, isMark)
    ).executeAsString().let { result ->
        withContext(Dispatchers.Main) { handleMarkQuestionResponse(result) }
    }
}
