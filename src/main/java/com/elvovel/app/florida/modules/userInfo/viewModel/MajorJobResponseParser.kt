/*
 * Parses a Retrofit string response into a KcHttpResponse carrying MajorJobInfo. Because the class
 * is a Function1, an instance can be passed wherever a response-to-result function is expected.
 * Each call hands the response, the request's getGioMap() result and a body-decoding lambda to
 * KcHttpResponse.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.MajorJobInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Turns the raw string response into a KcHttpResponse by parsing the body with the request's Gson.
class MajorJobResponseParser(
    private val request: KcHttpRequest
) : Function1<Response<String>, KcHttpResponse<MajorJobInfo>> {
    override fun invoke(response: Response<String>): KcHttpResponse<MajorJobInfo> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(MajorJobInfo::class.java)
        )
        // The anonymous TypeToken subclass keeps NCResponseBean<MajorJobInfo> visible at runtime,
        // so Gson fills the generic payload with MajorJobInfo instead of plain maps.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap()
        ) { bodyString: String ->
            request.gson.fromJson(
                bodyString,
                object : TypeToken<NCResponseBean<MajorJobInfo>?>() {}.type
            )
        }
    }
}
