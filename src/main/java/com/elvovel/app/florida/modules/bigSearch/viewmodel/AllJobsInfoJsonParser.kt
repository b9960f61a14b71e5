/*
 * Turns a JSON body into an NCResponseBean holding a list of AllJobsInfoItem, using the request's
 * Gson and a Type passed in by the caller; AllJobsInfoResponseParser supplies this function.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsInfoItem
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type

class AllJobsInfoJsonParser(
    private val request: KcHttpRequest,
    private val type: Type,
) : (String) -> NCResponseBean<List<AllJobsInfoItem>> {
    /**
     * Gson needs the full generic Type from the constructor, because the list's element type is
     * erased at runtime.
     */
    override fun invoke(p1: String): NCResponseBean<List<AllJobsInfoItem>> =
        request.gson.fromJson<NCResponseBean<List<AllJobsInfoItem>>>(p1, type)
}
