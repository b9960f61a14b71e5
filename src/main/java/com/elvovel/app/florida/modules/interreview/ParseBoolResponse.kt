/*
 * Feeds a Retrofit string response, the request's getGioMap() result and a ParseBoolJson decoder
 * into KcHttpResponse.parseKcHttpResponseByObject, yielding a KcHttpResponse of
 * ResultPayload<Boolean>.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response
import unnamed.ResultPayload

class ParseBoolResponse(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<ResultPayload<Boolean>> {
    override fun invoke(response: Response<String>): KcHttpResponse<ResultPayload<Boolean>> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(
                ResultPayload::class.java
            )
        )

        // Each call builds a fresh ParseBoolJson bound to this request, so the body is decoded
        // with that request's Gson.
        return KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap(), ParseBoolJson(request))
    }
}
