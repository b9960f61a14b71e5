/*
 * Turns a raw JSON body string into an NCResponseBean holding a LiveQuestionInfo list, using the
 * request's Gson and a Type given by the caller.
 */
package com.elvovel.app.florida.modules.live.viewModel

import com.elvovel.app.florida.modules.live.bean.LiveQuestionInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type

class AllQuestionListBodyParser(
    private val request: KcHttpRequest,
    private val type: Type
) : (String) -> NCResponseBean<List<LiveQuestionInfo>> {
    override fun invoke(s: String): NCResponseBean<List<LiveQuestionInfo>> {
        // Gson builds whatever the given Type describes and does not check it against the declared
        // return type, so the Type must be NCResponseBean<List<LiveQuestionInfo>>.
        return request.gson.fromJson(s, type)
    }
}
