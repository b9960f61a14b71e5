/*
 * Builds a filtered program-list request, runs it as a suspending call, and parses the reply as an
 * NCResponseBean wrapping ProgramListBean. The parsed response is then handed to updateProgramList
 * on the main thread.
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

suspend fun QuestionBankViewModel.loadProgramList(
    taId: Int,
    orderType: Int?,
    difficulty: Int?,
    tagNameList: String?,
    company: String?,
    job: String?,
) {
    // Arguments are passed by position, so their order must match the ProgramListRequestBean
    // constructor.
    val bodyData = ProgramListRequestBean(
        taId,
        orderType,
        difficulty,
        tagNameList,
        company,
        job
    )
    val request = KcHttpRequest(bodyData)
    val request2 = request.doRequest<ProgramListBean> { response ->
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf(ProgramListBean::class.java)
        )
        KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap()) {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson can
            // deserialize the nested ProgramListBean instead of a raw map.
            request.gson.fromJson(it, object : TypeToken<NCResponseBean<ProgramListBean>>() {}.type)
        }
    }
    withContext(Dispatchers.Main) {
        updateProgramList(request2)
    }
}
