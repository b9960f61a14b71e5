/*
 * Converts a retrofit String response into a KcHttpResponse of job items. It builds the generic
 * type NCResponseBean<List<AllJobsInfoItem>> by hand, wraps it in AllJobsInfoJsonParser and gives
 * both to the shared list-parsing helper.
 */
package com.elvovel.app.florida.modules.bigSearch.viewmodel

import com.elvovel.app.florida.modules.bigSearch.bean.AllJobsInfoItem
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class AllJobsInfoResponseParser(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<List<AllJobsInfoItem>> {
    override fun invoke(
        response: Response<String>
    ): KcHttpResponse<List<AllJobsInfoItem>> {
        // Inner type List<AllJobsInfoItem>, built by hand because List::class.java alone carries
        // no element type.
        val allJobsInfoListType = KcHttpRequest.ParameterizedTypeImpl(
            List::class.java,
            arrayOf<Type>(
                AllJobsInfoItem::class.java
            )
        )
        // Outer type nests the list type, so the full type reads
        // NCResponseBean<List<AllJobsInfoItem>>.
        val allJobsInfoType =
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(
                    allJobsInfoListType
                )
            )
        // The list-parsing helper gets the raw response, the request's getGioMap() value and the
        // JSON parser.
        return KcHttpResponse.parseKcHttpResponseByList(
            response,
            request.getGioMap(),
            AllJobsInfoJsonParser(request, allJobsInfoType)
        )
    }
}
