/*
 * Decodes a JSON string into an NCResponseBean holding a ResultPayload of Boolean, using the
 * request's Gson.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import unnamed.ResultPayload

class ParseBoolJsonAlt(private val request: KcHttpRequest) : (String) -> NCResponseBean<ResultPayload<Boolean>> {
    override fun invoke(json: String): NCResponseBean<ResultPayload<Boolean>> {
        // The type comes from ParseBoolJsonTypeAlt, which keeps the nested arguments that erasure
        // would drop.
        return request.gson.fromJson(json, ParseBoolJsonTypeAlt().type)
    }
}
