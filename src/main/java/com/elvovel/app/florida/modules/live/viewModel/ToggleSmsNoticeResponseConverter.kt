/*
 * Turns a Retrofit string response into a KcHttpResponse holding a list of BooleanResponse values.
 * It builds the nested generic type by hand, then passes the response, the request's GIO map and a
 * ToggleSmsNoticeParser to parseKcHttpResponseByList, which does the parsing.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

import unnamed.BooleanResponse

class ToggleSmsNoticeResponseConverter(private val request: KcHttpRequest): (retrofit2.Response<String>) -> KcHttpResponse<List<BooleanResponse<Boolean>>> {

    override fun invoke(it: retrofit2.Response<String>): KcHttpResponse<List<BooleanResponse<Boolean>>> {
        // Generic arguments are erased at runtime, so Gson needs
        // NCResponseBean<List<BooleanResponse>> spelled out; with a raw List the elements would
        // not become BooleanResponse.
        val type = KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java,
            arrayOf(
                KcHttpRequest.ParameterizedTypeImpl(List::class.java, arrayOf(BooleanResponse::class.java))
            )
        )
        return KcHttpResponse.parseKcHttpResponseByList(
            it,
            request.getGioMap(),
            ToggleSmsNoticeParser(request,type)
        )
    }

}
