/*
 * Turns a raw Retrofit string response into a KcHttpResponse that holds a list of barrage
 * messages, and serves as the parser passed to KcHttpRequest.doRequest. It gives
 * parseKcHttpResponseByList the response, the request's getGioMap() result, and a Gson decode
 * callback. Both of those come from the same request the fetcher was built with.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.webSocket.BarrageMsgBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class BarrageHistoryListFetcher(
    private val request: KcHttpRequest,
) : Function1<Response<String>, KcHttpResponse<List<BarrageMsgBean>>> {
    override fun invoke(it: Response<String>): KcHttpResponse<List<BarrageMsgBean>> {
        // The nested parameterized type keeps the List element type at runtime. Without it, Gson
        // would decode each element as a generic map instead of a BarrageMsgBean.
        val wantedTypeSafe = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(
                KcHttpRequest.ParameterizedTypeImpl(
                    List::class.java,
                    arrayOf<Type>(BarrageMsgBean::class.java)
                )
            )
        )
        return KcHttpResponse.parseKcHttpResponseByList(
            it,
            request.getGioMap(),
            { data ->
                request.gson.fromJson(data, wantedTypeSafe)
            })
    }
}
