package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData
import retrofit2.Response

/**
 * Wraps a Retrofit response with the tracking map into KcHttpResponse.
 */
class JobListResponseParserAlt(private val request: KcHttpRequest) : (Response<String>) -> KcHttpResponse<JobListData> {
    /**
     * The raw body string is parsed by JobListStringParser, and request.getGioMap() goes along so
     * the response keeps the request's tracking values.
     */
    override fun invoke(it: Response<String>): KcHttpResponse<JobListData> {

        // Built but not passed on; JobListStringParser reads its type from JobListTypeToken.
        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, JobListData::class.java)
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap(),
            JobListStringParser(request),
        )
    }
}
