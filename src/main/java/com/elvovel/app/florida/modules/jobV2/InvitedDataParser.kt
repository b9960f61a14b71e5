/*
 * Decodes a JSON body into NCResponseBean<List<String>> with the request's Gson and a Type
 * supplied by the caller. That Type must describe the same shape, because Gson builds the objects
 * from the Type alone.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type

class InvitedDataParser(private val request: KcHttpRequest, private val type: Type) :
    Function1<String, NCResponseBean<List<String>>> {
    override fun invoke(it: String): NCResponseBean<List<String>> {
        return request.gson.fromJson<NCResponseBean<List<String>>>(
            it, type
        )
    }
}
