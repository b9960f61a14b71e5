/*
 * Turns a Retrofit string response into a KcHttpResponse of InterReviewAddResultEntity by passing
 * it to the shared KcHttpResponse parser with a decoder tied to the same request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddResultEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class ParseAddResultResponse(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<InterReviewAddResultEntity> {
    override fun invoke(response: Response<String>): KcHttpResponse<InterReviewAddResultEntity> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(InterReviewAddResultEntity::class.java)
        )

        // The request supplies both the map from getGioMap() and, through ParseAddResultJson, the
        // Gson that decodes the body string.
        return KcHttpResponse.parseKcHttpResponseByObject(response, request.getGioMap(), ParseAddResultJson(request))
    }
}
