/*
 * Turns a Retrofit Response with a string body into a KcHttpResponse holding a list of
 * LiveQuestionInfo. It builds the full generic type by hand and wraps it in an
 * AllQuestionListBodyParser. It then passes that parser, the response and the request's GIO map to
 * parseKcHttpResponseByList.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response
import java.lang.reflect.Type

class AllQuestionListResponseParser(private val request: KcHttpRequest) :
        (Response<String>) -> KcHttpResponse<List<LiveQuestionInfo>> {
    override fun invoke(it: Response<String>): KcHttpResponse<List<LiveQuestionInfo>> {
        // The element type is nested because List<LiveQuestionInfo> is erased at runtime.
        // Describing NCResponseBean<List<LiveQuestionInfo>> in full makes Gson build each list
        // item as LiveQuestionInfo rather than a generic map.
        val requestType =
                KcHttpRequest.ParameterizedTypeImpl(
                        NCResponseBean::class.java,
                        arrayOf<Type?>(
                                KcHttpRequest.ParameterizedTypeImpl(List::class.java, arrayOf<Type?>(LiveQuestionInfo::class.java))
                        )
                )

        return KcHttpResponse.parseKcHttpResponseByList(
                it,
                request.getGioMap(),
                AllQuestionListBodyParser(request, requestType)
        )
    }

}
