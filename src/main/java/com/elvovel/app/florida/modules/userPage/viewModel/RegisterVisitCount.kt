/*
 * Posts a visit for one user id and parses the reply as NCResponseBean<Any>, but discards the
 * parsed result.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

suspend fun registerVisitCount(uid: Long) {
    // The #{id} placeholder is replaced by the decimal uid, e.g. uid 42 gives
    // /api/sparta/user/visit/42.
    val request = KcHttpRequest()
        .path("/api/sparta/user/visit/#{id}".replace("#{id}", uid.toString()))
        .setIsMainV2(true)
        .type(KcHttpRequest.Companion.RequestType.POST_BODY)
    // The value returned by doRequest is not kept, so callers get no success or error back.
    request.doRequest {
            KcHttpResponse.parseKcHttpResponseByObject<Any>(
                it,
                request.getGioMap(),
                { result ->
                    request.gson.fromJson(result,
                        object : TypeToken<NCResponseBean<Any>>() {}.type)
                } )
        }
}
