/*
 * Acts as a function that turns a string Retrofit response into a KcHttpResponse holding
 * SearchHotQueryInfo. The KcHttpRequest it is built with supplies both the Gson instance and the
 * gio map. Wrapping the response is left to parseKcHttpResponseByObject, and this class adds only
 * the JSON decoding step.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotQueryInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

internal class HotQueryInfoResponseParser(
    private val request: KcHttpRequest,
) : (Response<String>) -> KcHttpResponse<SearchHotQueryInfo> {

    override fun invoke(it: Response<String>): KcHttpResponse<SearchHotQueryInfo> {
        val targetClz = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf(SearchHotQueryInfo::class.java)
        )
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { s ->
            request.gson.fromJson<NCResponseBean<SearchHotQueryInfo>>(s, object : TypeToken<NCResponseBean<SearchHotQueryInfo>>() {}.type)
        }
    }

}
