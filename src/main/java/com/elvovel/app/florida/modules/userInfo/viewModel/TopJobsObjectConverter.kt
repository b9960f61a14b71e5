/*
 * Maps a raw Retrofit string response to a KcHttpResponse of one TopRecommendJobBean. It builds
 * the reflective type NCResponseBean<TopRecommendJobBean> and passes a Gson parse of the body to
 * parseKcHttpResponseByObject, along with the request's getGioMap() result.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.TopRecommendJobBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class TopJobsObjectConverter(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<TopRecommendJobBean> {

    override fun invoke(it: Response<String>): KcHttpResponse<TopRecommendJobBean> {
        // Gson needs this explicit type to fill the generic payload with a TopRecommendJobBean
        // instead of a plain map.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(TopRecommendJobBean::class.java)
        )
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { body ->
            request.gson.fromJson<NCResponseBean<TopRecommendJobBean>>(body, type)
        }
    }
}
