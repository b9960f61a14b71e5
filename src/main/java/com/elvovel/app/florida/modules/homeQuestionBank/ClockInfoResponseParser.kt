/*
 * Maps a raw Retrofit string response to a KcHttpResponse of ClockInfoBean. Because the class is a
 * function type, an instance can be passed wherever such a mapper is expected, and the request it
 * wraps supplies its Gson and GIO map.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ClockInfoBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Parser handed to a request. It turns an Response<String> into a KcHttpResponse carrying ClockInfoBean,
 * using the request's own Gson and GIO map.
 */
class ClockInfoResponseParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<ClockInfoBean> {

    override fun invoke(it: Response<String>): KcHttpResponse<ClockInfoBean> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(ClockInfoBean::class.java)
        )

        return KcHttpResponse.parseKcHttpResponseByObject<ClockInfoBean>(
            it,
            request.getGioMap(),
            {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a
                // nested ClockInfoBean; this it is the lambda's argument, not the outer Response.
                request.gson.fromJson(it, object : TypeToken<NCResponseBean<ClockInfoBean>>() {}.type)
            })
    }
}
