/*
 * Converts a retrofit String response into a KcHttpResponse of nullable SearchExamedInfo. It does
 * this by giving the response, the request's getGioMap() value and an ExamedInfoJsonParser to the
 * shared object-parsing helper.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchExamedInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class ExamedInfoResponseParser(
    private val request: KcHttpRequest
) : (retrofit2.Response<String>) -> KcHttpResponse<SearchExamedInfo?> {
    override fun invoke(
        response: Response<String>
    ): KcHttpResponse<SearchExamedInfo?> {
        val examedInfoType =
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(
                    SearchExamedInfo::class.java
                )
            )
        // ExamedInfoJsonParser gets its generic type from ExamedInfoTypeCapture, so the helper
        // needs only the response, the map and the parser.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            ExamedInfoJsonParser(request)
        )
    }
}
