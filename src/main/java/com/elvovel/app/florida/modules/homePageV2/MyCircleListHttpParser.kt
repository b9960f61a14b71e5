/*
 * Converts a Retrofit string response into a KcHttpResponse of nullable MyCircleListBean, the type
 * updateMyCircleList consumes. Each call passes the response, the request's getGioMap() result and
 * a fresh MyCircleListBodyParser sharing this request to parseKcHttpResponseByObject.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.MyCircleListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class MyCircleListHttpParser(private val request: KcHttpRequest):
    (Response<String>) -> KcHttpResponse<MyCircleListBean?> {
    override fun invoke(it: Response<String>): KcHttpResponse<MyCircleListBean?> {
        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(MyCircleListBean::class.java))

        return KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap(), MyCircleListBodyParser(request))
    }
}
