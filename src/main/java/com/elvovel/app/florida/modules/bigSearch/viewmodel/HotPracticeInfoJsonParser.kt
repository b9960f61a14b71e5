/*
 * Turns a JSON body into an NCResponseBean holding a nullable SearchHotPracticeInfo, using the
 * request's Gson.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPracticeInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class HotPracticeInfoJsonParser(
    private val request: KcHttpRequest,
) : (String) -> NCResponseBean<SearchHotPracticeInfo?> {
    /**
     * The type comes from a new HotPracticeInfoTypeCapture on each call, so the caller passes no
     * Type.
     */
    override fun invoke(p1: String): NCResponseBean<SearchHotPracticeInfo?> =
        request.gson.fromJson<NCResponseBean<SearchHotPracticeInfo?>>(
            p1, HotPracticeInfoTypeCapture().type)
}
