/*
 * Maps a Retrofit string response to a KcHttpResponse of KaodianInfoBean. It hands the response
 * and the request's gio map to parseKcHttpResponseByObject, together with a Gson decoding lambda.
 * Because the class is itself a function type, it can be passed wherever such a mapper is
 * expected.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.KaodianInfoBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class KaodianInfoParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<KaodianInfoBean> {

    override fun invoke(rawResponse: Response<String>): KcHttpResponse<KaodianInfoBean> {
        // Built but not used; parsing relies on the TypeToken below.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(KaodianInfoBean::class.java)
        )
        // The anonymous TypeToken subclass keeps the KaodianInfoBean type argument at runtime,
        // which Gson needs to build the nested data field.
        return KcHttpResponse.parseKcHttpResponseByObject(
            rawResponse,
            request.getGioMap()
        ) { json ->
            request.gson.fromJson(
                json,
                object : TypeToken<NCResponseBean<KaodianInfoBean>>() {}.type
            )
        }
    }
}
