/*
 * Turns a raw Retrofit string response into a KcHttpResponse<FeedHasMoreInfo> and can be passed
 * wherever a response-to-result function is expected. It hands body decoding to
 * FeedHasMoreBodyParser.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homeQuestionBank.bean.FeedHasMoreInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type

class FeedHasMoreResponseParser(private val request: KcHttpRequest) :
    (retrofit2.Response<String>) -> KcHttpResponse<FeedHasMoreInfo> {

    override fun invoke(result: retrofit2.Response<String>): KcHttpResponse<FeedHasMoreInfo> {
        //解析NCResponse的 className
        val parameterized = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java, arrayOf<Type>(
                FeedHasMoreInfo::class.java
            )
        )
        // Each call builds a new FeedHasMoreBodyParser around the same request, so the body is
        // decoded with the Gson that request carries.
        return KcHttpResponse.parseKcHttpResponseByObject(result, request.getGioMap()) {
            FeedHasMoreBodyParser(request).invoke(it)
        }
    }



}
