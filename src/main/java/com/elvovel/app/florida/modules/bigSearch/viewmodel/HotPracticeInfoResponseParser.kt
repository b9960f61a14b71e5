/*
 * Converts a retrofit String response into a KcHttpResponse of nullable SearchHotPracticeInfo. It
 * gives the response, the request's getGioMap() value and a HotPracticeInfoJsonParser to the
 * shared object-parsing helper.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPracticeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class HotPracticeInfoResponseParser(
    private val request: KcHttpRequest
) : (retrofit2.Response<String>) -> KcHttpResponse<SearchHotPracticeInfo?> {
    override fun invoke(
        response: Response<String>
    ): KcHttpResponse<SearchHotPracticeInfo?> {
        val hotPracticeInfoType =
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(
                    SearchHotPracticeInfo::class.java
                )
            )
        // HotPracticeInfoJsonParser supplies its own generic type, so only the response, the map
        // and the parser are passed here.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            HotPracticeInfoJsonParser(request)
        )
    }
}
