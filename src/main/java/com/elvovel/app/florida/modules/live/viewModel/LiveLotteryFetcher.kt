/*
 * Parses the live lottery response into a KcHttpResponse holding one LiveLotteryBean. It works
 * like the barrage fetcher, but uses parseKcHttpResponseByObject for a single object. The decode
 * callback uses the request's own Gson instance, so any configuration set on that request applies.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveLotteryBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response
import com.google.gson.reflect.TypeToken

class LiveLotteryFetcher(
    private val request: KcHttpRequest,
) : Function1<Response<String>, KcHttpResponse<LiveLotteryBean>> {
    override fun invoke(it: Response<String>): KcHttpResponse<LiveLotteryBean> {
        val wantedTypeSafe = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(LiveLotteryBean::class.java)
        )
        // The callback captures NCResponseBean<LiveLotteryBean> through an anonymous TypeToken
        // subclass, so Gson sees the generic argument.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap(),
            { data -> request.gson.fromJson<NCResponseBean<LiveLotteryBean>>(data, object : TypeToken<NCResponseBean<LiveLotteryBean>>() {}.type) }
        )
    }
}
