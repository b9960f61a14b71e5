/*
 * Turns a raw Retrofit string response for a question request into a KcHttpResponse of
 * ViewQuestionInfo. The class is itself a function value, so it can be passed wherever a
 * (Response<String>) -> KcHttpResponse mapper is expected. invoke hands the raw response and the
 * request's getGioMap() to parseKcHttpResponseByObject, along with a Gson lambda that reads the
 * body as NCResponseBean<ViewQuestionInfo>.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

internal class QuestionInfoResponseParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<ViewQuestionInfo> {
    override fun invoke(rawResponse: Response<String>): KcHttpResponse<ViewQuestionInfo> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(ViewQuestionInfo::class.java))
        return KcHttpResponse.parseKcHttpResponseByObject(
            rawResponse,
            request.getGioMap()
        ) {
            // A parse failure here is left to parseKcHttpResponseByObject, which builds the
            // KcHttpResponse from the raw Response<String>.
            request.gson.fromJson(
                it,
                object : TypeToken<NCResponseBean<ViewQuestionInfo>>() {}.type
            )
        }
    }
}
