package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddResultEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

/**
 * Converts a raw string response into a typed KcHttpResponse for adding an inter-review.
 */
internal class ParseInterReviewResponseAlt(private val request: KcHttpRequest) : Function1<Response<String>, KcHttpResponse<InterReviewAddResultEntity>> {
    /**
     * Works as a plain (Response<String>) -> KcHttpResponse function, so it can be passed wherever
     * such a mapping is expected, once per response.
     */
    override fun invoke(it: Response<String>): KcHttpResponse<InterReviewAddResultEntity> {
        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, InterReviewAddResultEntity::class.java)
        // Parses the raw Retrofit string response into an InterReviewAddResultEntity wrapper,
        // passing the request's tracking map and a handler bound to the same request.
        return KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap(), ParseResponseHandler(request))
    }
}
