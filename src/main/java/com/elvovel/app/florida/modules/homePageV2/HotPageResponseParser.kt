/*
 * Adapts the hot-page call's Retrofit Response<String> into KcHttpResponse<HomeV2HotInfo>.
 * KcHttpResponse.parseKcHttpResponseByObject does the work, given the response, the request's
 * getGioMap() result and a HotPageBodyParser.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2HotInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

import java.lang.reflect.Type


import retrofit2.Response

class HotPageResponseParser(private val request: KcHttpRequest) :
    Function1<Response<String>, KcHttpResponse<HomeV2HotInfo>> {
    override fun invoke(response: Response<String>): KcHttpResponse<HomeV2HotInfo> {
        // Built but not used; the body parser resolves the type itself
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(HomeV2HotInfo::class.java))
        // A fresh body parser is made on every call and is bound to this same request and its
        // Gson.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            HotPageBodyParser(request),
        )
    }
}
