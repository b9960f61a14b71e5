/*
 * Turns a Retrofit string response into a KcHttpResponse of InterReviewUploadBalance by passing it
 * to the shared KcHttpResponse parser with a decoder tied to the same request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class ParseUploadBalanceResponse(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<InterReviewUploadBalance> {
    override fun invoke(response: Response<String>): KcHttpResponse<InterReviewUploadBalance> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(
                InterReviewUploadBalance::class.java
            )
        )

        // The request supplies both the map from getGioMap() and, through a new
        // ParseUploadBalanceJson per call, the Gson that decodes the body string.
        return KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap(), ParseUploadBalanceJson(request))
    }
}
