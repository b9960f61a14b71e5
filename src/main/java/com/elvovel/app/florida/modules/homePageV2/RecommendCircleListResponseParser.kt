/*
 * Converts a raw string Retrofit response into a KcHttpResponse carrying a
 * RecommendCircleListBean. Being a function of Response<String>, the class can be passed wherever
 * such a parser is expected; the request given at construction supplies both the Gson instance and
 * the map handed along with the response.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homePageV2.bean.RecommendCircleListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response
import com.google.gson.reflect.TypeToken

internal class RecommendCircleListResponseParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<RecommendCircleListBean> {
    override fun invoke(
        response: Response<String>
    ): KcHttpResponse<RecommendCircleListBean> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(RecommendCircleListBean::class.java))
        return KcHttpResponse.parseKcHttpResponseByObject<RecommendCircleListBean>(response, request.getGioMap()) {
            // The anonymous TypeToken keeps the full generic type, so Gson builds the nested data
            // as a RecommendCircleListBean rather than a plain map.
            request.gson.fromJson<NCResponseBean<RecommendCircleListBean>>(
                it,
                object : TypeToken<NCResponseBean<RecommendCircleListBean>>() {}.type
            )
        }
    }
}
