/*
 * Turns a Retrofit string response into a KcHttpResponse of JobListData by calling
 * KcHttpResponse.parseKcHttpResponseByObject. It passes along the map from the request's
 * getGioMap.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import java.lang.reflect.Type
import retrofit2.Response

class JobListResponseParser(private val request: KcHttpRequest) :
    Function1<Response<String>, KcHttpResponse<JobListData>> {
    override fun invoke(it: Response<String>): KcHttpResponse<JobListData> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(JobListData::class.java)
        )

        // The JobListParser is built on the same request, so body decoding uses that request's
        // Gson. The parser holds nothing but the request.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it, request.getGioMap(), JobListParser(request)
        )
    }
}
