/*
 * Adapts a Retrofit string response for the job page into a KcHttpResponse of nullable
 * HomeJobData. Each call hands the response and the request's getGioMap() result to
 * parseKcHttpResponseByObject.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HomeJobData
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class HomeJobHttpParser(private val request: KcHttpRequest): (Response<String>)-> KcHttpResponse<HomeJobData?> {
    override fun invoke(it: Response<String>): KcHttpResponse<HomeJobData?> {
        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(HomeJobData::class.java))

        // A fresh HomeJobBodyParser shares this request, so body decoding uses the same Gson as
        // the request.
        return KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap(), HomeJobBodyParser(request))
    }

}
