/*
 * Converts a raw string Retrofit response into a KcHttpResponse holding HomeCareerInfo. It uses
 * the Gson instance and the map from the request given at construction, and as a function type it
 * can be passed directly as a response parser.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeCareerInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response
import com.google.gson.reflect.TypeToken

internal class TagPageResponseParser(
    private val request: KcHttpRequest,
) : (Response<String>) -> KcHttpResponse<HomeCareerInfo> {
    override fun invoke(response: Response<String>): KcHttpResponse<HomeCareerInfo> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(HomeCareerInfo::class.java))
        return KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap()) {
            // The TypeToken keeps the generic argument, so the data field is built as
            // HomeCareerInfo.
            request.gson.fromJson(it, object : TypeToken<NCResponseBean<HomeCareerInfo>>() {}.type)
        }
    }
}
