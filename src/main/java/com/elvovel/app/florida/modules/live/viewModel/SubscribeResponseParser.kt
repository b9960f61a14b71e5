/*
 * Deserializes a subscribe response body into NCResponseBean<LiveSubscribeResult> with the
 * request's Gson. It uses SubscribeResultTypeToken so the generic argument survives type erasure.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveSubscribeResult
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class SubscribeResponseParser(
    private val request: KcHttpRequest
) : (String) -> NCResponseBean<LiveSubscribeResult> {
    override fun invoke(json: String): NCResponseBean<LiveSubscribeResult> {
        return request.gson.fromJson(json, SubscribeResultTypeToken().type)
    }
}
