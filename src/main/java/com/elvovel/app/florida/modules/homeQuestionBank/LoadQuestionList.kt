/*
 * Requests the question list for one taId without filters and parses the reply the same way as
 * loadProgramList. The response then goes to handleQuestionListResult on the main thread, which
 * ends the refresh and publishes the list.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuestionBankViewModel.loadQuestionList(
    taId: Int,
) {
    // Built from taId alone; the remaining request fields are whatever this one-argument
    // construction supplies.
    val bodyData = ProgramListRequestBean(
        taId
    )
    val request = KcHttpRequest(bodyData)
    val request2 = request.doRequest<ProgramListBean> { response ->
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf(ProgramListBean::class.java)
        )
        KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap()) {
            request.gson.fromJson(it, object : TypeToken<NCResponseBean<ProgramListBean>>() {}.type)
        }
    }
    // handleQuestionListResult assigns LiveData.value, which LiveData accepts only on the main
    // thread, so the result is delivered on Dispatchers.Main.
    withContext(Dispatchers.Main) {
        handleQuestionListResult(request2)
    }
}
