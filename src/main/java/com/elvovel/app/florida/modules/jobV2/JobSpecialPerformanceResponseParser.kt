/*
 * Adapts a Retrofit string response into a KcHttpResponse holding a list of JobSpecialPerformance.
 * It does this through parseKcHttpResponseByList, with the request's getGioMap result and a
 * JobSpecialPerformanceListParser.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance
import retrofit2.Response

class JobSpecialPerformanceResponseParser(private val request: KcHttpRequest) : (Response<String>) -> KcHttpResponse<List<JobSpecialPerformance>> {
    override fun invoke(it: Response<String>): KcHttpResponse<List<JobSpecialPerformance>> {
        // Nests two ParameterizedTypeImpl values, the inner one List of the element class and the
        // outer one the bean of that list. This way Gson creates JobSpecialPerformance elements
        // rather than generic maps.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            KcHttpRequest.ParameterizedTypeImpl(List::class.java, JobSpecialPerformance::class.java),
        )
        return KcHttpResponse.parseKcHttpResponseByList(
            it,
            request.getGioMap(),
            JobSpecialPerformanceListParser(request, type),
        )
    }

}
