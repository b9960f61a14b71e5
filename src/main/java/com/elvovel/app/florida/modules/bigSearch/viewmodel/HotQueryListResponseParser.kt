/*
 * Function object that parses a string Retrofit response into a KcHttpResponse of HotQueryList. It
 * uses the Gson instance and gio map taken from the KcHttpRequest it was constructed with.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV3.entity.HotQueryList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

internal class HotQueryListResponseParser(
    private val request: KcHttpRequest,
) : (Response<String>) -> KcHttpResponse<HotQueryList> {

    override fun invoke(it: Response<String>): KcHttpResponse<HotQueryList> {
        val targetClz = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf(HotQueryList::class.java)
        )
        // The lambda given here only maps a string s to the bean, and everything else about the
        // raw response is left to parseKcHttpResponseByObject.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { s ->
            request.gson.fromJson<NCResponseBean<HotQueryList>>(s, object : TypeToken<NCResponseBean<HotQueryList>>() {}.type)
        }
    }

}
