/*
 * Turns a raw Retrofit string response into a KcHttpResponse of TestResultVo. invoke passes the
 * response and the request's getGioMap() to parseKcHttpResponseByObject, together with a lambda
 * that parses the body through the request's Gson.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.models.beans.test.TestResultVo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

internal class TestResultResponseParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<TestResultVo> {
    override fun invoke(rawResponse: Response<String>): KcHttpResponse<TestResultVo> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(TestResultVo::class.java))
        return KcHttpResponse.parseKcHttpResponseByObject(
            rawResponse,
            request.getGioMap()
        ) {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
            // builds NCResponseBean with a typed TestResultVo payload instead of an erased map.
            request.gson.fromJson(
                it,
                object : TypeToken<NCResponseBean<TestResultVo>>() {}.type
            )
        }
    }
}
