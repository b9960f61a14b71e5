/*
 * Adapts a Retrofit Response<String> into KcHttpResponse<HomeHeadInfo>.
 * KcHttpResponse.parseKcHttpResponseByObject does the work, given the response, the request's
 * getGioMap() result and a HeadInfoBodyParser for the body.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

import java.lang.reflect.Type


import retrofit2.Response

class HeadInfoResponseParser(private val request: KcHttpRequest) :
    Function1<Response<String>, KcHttpResponse<HomeHeadInfo>> {
    override fun invoke(response: Response<String>): KcHttpResponse<HomeHeadInfo> {
        // Built but not used; the body parser resolves the type itself
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(HomeHeadInfo::class.java))
        // Each call makes a new body parser bound to this same request, so both share one Gson
        // instance.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            HeadInfoBodyParser(request),
        )
    }
}
