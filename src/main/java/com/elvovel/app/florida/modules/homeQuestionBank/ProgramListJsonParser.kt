/*
 * Decodes a JSON string into an NCResponseBean of ProgramListBean with the request's Gson
 * instance. Unlike KaodianInfoParser, it takes body text rather than a Retrofit Response.
 */
package com.elvovel.app.florida.modules.homeQuestionBank

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homeQuestionBank.bean.ProgramListBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ProgramListJsonParser(
    private val request: KcHttpRequest
) : (String) -> NCResponseBean<ProgramListBean> {

    override fun invoke(json: String): NCResponseBean<ProgramListBean> {
        return request.gson.fromJson(
            json,
            object : TypeToken<NCResponseBean<ProgramListBean>>() {}.type
        )
    }
}
