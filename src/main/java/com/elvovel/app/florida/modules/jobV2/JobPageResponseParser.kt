/*
 * Turns a Retrofit string response into a KcHttpResponse of JobPageData by calling
 * KcHttpResponse.parseKcHttpResponseByObject. It passes along the map from the request's
 * getGioMap.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData
import java.lang.reflect.Type
import retrofit2.Response

class JobPageResponseParser(private val request: KcHttpRequest) :
    Function1<Response<String>, KcHttpResponse<JobPageData>> {
    override fun invoke(it: Response<String>): KcHttpResponse<JobPageData> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(JobPageData::class.java)
        )

        // The JobPageParser is built on the same request, so body decoding uses that request's
        // Gson. The parser holds nothing but the request.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it, request.getGioMap(), JobPageParser(request)
        )
    }
}
