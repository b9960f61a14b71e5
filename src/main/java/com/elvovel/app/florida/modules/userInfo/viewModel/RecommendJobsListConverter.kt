/*
 * Turns a raw Retrofit string response into a KcHttpResponse holding a list of RecommendJobBean.
 * It hands the body to the request's Gson through a lambda, which is passed with the request's
 * getGioMap() result to parseKcHttpResponseByList.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.RecommendJobBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class RecommendJobsListConverter(private val request: KcHttpRequest) :
    (Response<String>) -> KcHttpResponse<List<RecommendJobBean>> {

    override fun invoke(it: Response<String>): KcHttpResponse<List<RecommendJobBean>> {
        // The nested type NCResponseBean<MutableList<RecommendJobBean>> is built by hand because
        // erasure would hide the element type, and Gson would then not create RecommendJobBean
        // items.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(
                KcHttpRequest.ParameterizedTypeImpl(
                    MutableList::class.java,
                    arrayOf<Type>(RecommendJobBean::class.java)
                )
            )
        )
        return KcHttpResponse.parseKcHttpResponseByList(
            it,
            request.getGioMap()
        ) { body ->
            request.gson.fromJson<NCResponseBean<List<RecommendJobBean>>>(body, type)
        }
    }
}
