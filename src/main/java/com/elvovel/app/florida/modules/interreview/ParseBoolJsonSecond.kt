/*
 * Decodes JSON text into NCResponseBean<ResultPayload<Boolean>> with the Gson instance carried by
 * the supplied request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import unnamed.ResultPayload

class ParseBoolJsonSecond(private val request: KcHttpRequest) : (String) -> NCResponseBean<ResultPayload<Boolean>> {
    override fun invoke(json: String): NCResponseBean<ResultPayload<Boolean>> {
        // ParseBoolJsonTypeSecond provides the full parameterized Type, so Gson builds the inner
        // Boolean payload.
        return request.gson.fromJson(json, ParseBoolJsonTypeSecond().type)
    }
}
