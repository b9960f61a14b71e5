/*
 * Adapts a Retrofit string response into a KcHttpResponse carrying a JobRecruitExchangeGuide. It
 * hands the response to parseKcHttpResponseByObject, together with the request's getGioMap result
 * and a JobRecruitGuideStringParser that does the JSON step.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecruitExchangeGuide
import retrofit2.Response

class JobRecruitGuideResponseParser(private val request: KcHttpRequest) : (Response<String>) -> KcHttpResponse<JobRecruitExchangeGuide> {
    override fun invoke(it: Response<String>): KcHttpResponse<JobRecruitExchangeGuide> {

        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, JobRecruitExchangeGuide::class.java)
        // The string parser is built from the same request, so the body is read with request.gson.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap(),
            JobRecruitGuideStringParser(request),
        )
    }
}
