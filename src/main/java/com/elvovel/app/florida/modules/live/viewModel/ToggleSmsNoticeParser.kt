/*
 * Deserializes a raw response string into an NCResponseBean holding a list of BooleanResponse
 * values, using the request's Gson and a caller-supplied generic Type.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

import java.lang.reflect.Type

import unnamed.BooleanResponse

class ToggleSmsNoticeParser(private val request: KcHttpRequest, private val type: Type): (String) -> NCResponseBean<List<BooleanResponse<Boolean>>> {

    override fun invoke(s: String): NCResponseBean<List<BooleanResponse<Boolean>>> {
        return request.gson.fromJson(s, type)
    }

}
