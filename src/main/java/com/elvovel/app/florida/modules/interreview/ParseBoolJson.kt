/*
 * Decodes a JSON string into an NCResponseBean holding a ResultPayload of Boolean, through the
 * request's Gson.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import unnamed.ResultPayload

class ParseBoolJson(private val request: KcHttpRequest) : (String) -> NCResponseBean<ResultPayload<Boolean>> {
    override fun invoke(json: String): NCResponseBean<ResultPayload<Boolean>> {
        // ParseBoolJsonType keeps both nested type arguments at runtime, so Gson fills a Boolean
        // payload.
        return request.gson.fromJson(json, ParseBoolJsonType().type)
    }
}
