/*
 * Turns a raw string Retrofit response into a `KcHttpResponse` of `FeedBackResult`. The class is
 * itself a function, so it can be passed wherever a response mapper is expected. The work is
 * handed to `parseKcHttpResponseByObject` along with the request's gio map and a lambda that
 * deserializes the body with the request's `Gson`.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.FeedBackResult
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

class FeedBackCallMapper(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<FeedBackResult> {
    override fun invoke(it: Response<String>): KcHttpResponse<FeedBackResult> {
        // the type is built but the parser below uses a TypeToken instead
        KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            FeedBackResult::class.java
        )
        // The anonymous `TypeToken` subclass keeps the generic argument at runtime, so `Gson`
        // builds `FeedBackResult` inside `NCResponseBean` rather than a plain map.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { str ->
            request.gson.fromJson<NCResponseBean<FeedBackResult>>(
                str,
                object : TypeToken<NCResponseBean<FeedBackResult>>() {}.type
            )
        }
    }
}
