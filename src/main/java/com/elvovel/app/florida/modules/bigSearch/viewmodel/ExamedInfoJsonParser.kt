/*
 * Turns a JSON body into an NCResponseBean holding a nullable SearchExamedInfo, using the
 * request's Gson.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchExamedInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ExamedInfoJsonParser(
    private val request: KcHttpRequest,
) : (String) -> NCResponseBean<SearchExamedInfo?> {
    /**
     * The type comes from a new ExamedInfoTypeCapture on each call, not from a constructor
     * argument.
     */
    override fun invoke(p1: String): NCResponseBean<SearchExamedInfo?> =
        request.gson.fromJson<NCResponseBean<SearchExamedInfo?>>(
            p1, ExamedInfoTypeCapture().type)
}
