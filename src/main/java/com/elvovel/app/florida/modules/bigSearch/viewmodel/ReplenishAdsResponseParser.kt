/*
 * Parses a string Retrofit response into a KcHttpResponse carrying SearchReplenishAdsResp. An
 * instance is itself a function, so it can be passed wherever a (Response<String>) ->
 * KcHttpResponse parser is expected. The bound request provides the Gson instance and the gio map.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.bigSearch.bean.SearchReplenishAdsResp
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

internal class ReplenishAdsResponseParser(
    private val request: KcHttpRequest,
) : (Response<String>) -> KcHttpResponse<SearchReplenishAdsResp> {

    override fun invoke(it: Response<String>): KcHttpResponse<SearchReplenishAdsResp> {
        val targetClz = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf(SearchReplenishAdsResp::class.java)
        )
        // Wrapping and error handling of the raw response belong to parseKcHttpResponseByObject.
        // This class contributes only the gio map and the decoding lambda.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { s ->
            request.gson.fromJson<NCResponseBean<SearchReplenishAdsResp>>(s, object : TypeToken<NCResponseBean<SearchReplenishAdsResp>>() {}.type)
        }
    }

}
