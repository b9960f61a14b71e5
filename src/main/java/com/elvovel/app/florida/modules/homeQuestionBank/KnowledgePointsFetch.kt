/*
 * Requests the knowledge points for one taId and publishes the decoded data on the main
 * dispatcher. The request is built from KnowledgePointsRequestBean. doRequest takes a lambda that
 * maps the raw response through parseKcHttpResponseByObject with a Gson TypeToken decoder, and the
 * resulting KcHttpResponse is then checked for success.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KnowledgePointsBean
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KnowledgePointsRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun QuestionBankViewModel.fetchKnowledgePoints(taId: Int) {
    val request = KcHttpRequest(KnowledgePointsRequestBean(taId))
    val response = request.doRequest<KnowledgePointsBean> { rawResponse ->
        // Built but not used; parsing relies on the TypeToken below.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(KnowledgePointsBean::class.java)
        )
        // Same decoding as KaodianInfoParser, but written inline, using this request's gio map and
        // Gson instance.
        KcHttpResponse.parseKcHttpResponseByObject(
            rawResponse,
            request.getGioMap()
        ) { json ->
            request.gson.fromJson(
                json,
                object : TypeToken<NCResponseBean<KnowledgePointsBean>>() {}.type
            )
        }
    }

    // Only a successful response with non-null data replaces knowledgePointsLiveData, otherwise
    // the old value stays, and no refresh flag is set here.
    withContext(Dispatchers.Main) {
        if (response.isSuccess) {
            response.success?.data?.let { data ->
                knowledgePointsLiveData.value = data
            }
        }
    }
}
