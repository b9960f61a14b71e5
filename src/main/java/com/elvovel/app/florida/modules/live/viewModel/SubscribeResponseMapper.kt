/*
 * Turns a raw string Retrofit response for a live subscribe call into a KcHttpResponse. It hands
 * the request's gio map and a SubscribeResponseParser to the shared parseKcHttpResponseByObject.
 * Because the class is a function type, an instance can be passed wherever a (Response<String>) ->
 * KcHttpResponse<LiveSubscribeResult> mapper is expected.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveSubscribeResult
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class SubscribeResponseMapper(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<LiveSubscribeResult> {
    override fun invoke(response: Response<String>): KcHttpResponse<LiveSubscribeResult> {
        KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(LiveSubscribeResult::class.java)
        )
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            SubscribeResponseParser(request)
        )
    }
}
