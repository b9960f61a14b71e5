/*
 * Maps a raw Retrofit string response to a KcHttpResponse of CompanyAndJobsBean, and the
 * company-and-jobs load passes an instance of it to doRequest. Being a function type lets it plug
 * in directly, and the request it wraps lends its Gson and GIO map.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.CompanyAndJobsBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Parser handed to a request. It turns an Response<String> into a KcHttpResponse carrying
 * CompanyAndJobsBean, using the request's own Gson and GIO map.
 */
class CompanyAndJobsResponseParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<CompanyAndJobsBean> {

    override fun invoke(it: Response<String>): KcHttpResponse<CompanyAndJobsBean> {
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(CompanyAndJobsBean::class.java)
        )

        return KcHttpResponse.parseKcHttpResponseByObject<CompanyAndJobsBean>(
            it,
            request.getGioMap(),
            {
                // The anonymous TypeToken keeps NCResponseBean<CompanyAndJobsBean> unerased so
                // Gson fills the inner bean; the inner it shadows the Response.
                request.gson.fromJson(it, object : TypeToken<NCResponseBean<CompanyAndJobsBean>>() {}.type)
            })
    }
}
