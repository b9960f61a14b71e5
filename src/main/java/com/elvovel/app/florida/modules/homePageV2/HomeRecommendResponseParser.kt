/*
 * Turns a raw string Retrofit response into a KcHttpResponse that carries a HomeRecommendBean. It
 * hands the response and the request's getGioMap() result to parseKcHttpResponseByObject, and
 * decodes the JSON body with the request's own Gson.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HomeRecommendBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

/**
 * As a function from Response<String> to KcHttpResponse, an instance can be passed wherever such a
 * parser is expected, and it keeps the request it was built for.
 */
internal class HomeRecommendResponseParser(
    private val request: KcHttpRequest,
) : (Response<String>) -> KcHttpResponse<HomeRecommendBean> {

    override fun invoke(response: Response<String>): KcHttpResponse<HomeRecommendBean> {
        val recommendBeanResponseType: Type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(HomeRecommendBean::class.java),
        )

        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson fills
        // NCResponseBean with a typed HomeRecommendBean.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap()
        ) { json ->
            request.gson.fromJson<NCResponseBean<HomeRecommendBean>>(
                json,
                object : TypeToken<NCResponseBean<HomeRecommendBean>>() {}.type,
            )
        }
    }
}
