/*
 * Maps a raw Retrofit string response to a KcHttpResponse<Any> by parsing the body with the
 * request's Gson as NCResponseBean<Any>, through parseKcHttpResponseByObject and the request's
 * getGioMap() result.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class UpdateCompanyObjectConverter(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<Any> {

    override fun invoke(it: Response<String>): KcHttpResponse<Any> {
        // With Any as the type argument, Gson chooses its own types for the payload, such as maps
        // for JSON objects.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(Any::class.java)
        )
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { body ->
            request.gson.fromJson<NCResponseBean<Any>>(body, type)
        }
    }
}
