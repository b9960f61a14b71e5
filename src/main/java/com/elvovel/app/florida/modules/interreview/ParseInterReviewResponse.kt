/*
 * Turns a Retrofit string response into a KcHttpResponse of InterReviewEntity by passing it to the
 * shared KcHttpResponse parser with a decoder tied to the same request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class ParseInterReviewResponse(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<InterReviewEntity> {
    override fun invoke(response: Response<String>): KcHttpResponse<InterReviewEntity> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(
                InterReviewEntity::class.java
            )
        )

        // The request supplies both the map from getGioMap() and, through ParseInterReviewJson,
        // the Gson that decodes the body string.
        return KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap(), ParseInterReviewJson(request))
    }
}
