/*
 * Adapts a Retrofit string response for the hot query list into a KcHttpResponse of HotQueryList.
 * Each call hands the response and the request's getGioMap() result to
 * parseKcHttpResponseByObject.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.HotQueryList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class HotQueryListHttpParser(private val request: KcHttpRequest): (Response<String>) -> KcHttpResponse<HotQueryList> {
    override fun invoke(it: Response<String>): KcHttpResponse<HotQueryList> {
        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(HotQueryList::class.java))

        // A HotQueryBodyParser built from the same request handles the body step.
        return KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap(), HotQueryBodyParser(request))
    }
}
