/*
 * Declares Retrofit suspend endpoints for a company's evaluation list and its tags, to be called
 * from a coroutine. Callers get an implementation from service(). Both requests send the same
 * KEY_HOST header and return NCBaseResponse wrappers, with the list paged through PageResult.
 */
package com.elvovel.app.florida.modules.company.evaluate.api

import com.elvovel.app.florida.modules.company.evaluate.entity.EvaluateTagsInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.PageResult
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * 企业：点评的 api
 */
interface CompanyTerminalEvaluateApi {
    /**
     * Page numbering starts at 1 by default; empty companyId or tagId strings are still sent as
     * empty query parameters, since Retrofit omits only null values.
     */
    @GET("/api/sparta/app/experience/company/evaluation/list")
    @Headers("KEY_HOST:main-v2")
    suspend fun getEvaluateList(
        @Query("companyId") companyId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("tagId") tagId: String = "",
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    /**
     * Both the wrapper and its payload are nullable, so callers must handle a null response as
     * well as a null EvaluateTagsInfo.
     */
    @GET("/api/sparta/app/experience/company/evaluation/tag")
    @Headers("KEY_HOST:main-v2")
    suspend fun getEvaluateTags(
        @Query("id") id: String = "",
    ): NCBaseResponse<EvaluateTagsInfo?>?

    companion object {
        // Each call asks NetworkManager's retrofit instance for a new proxy of this interface.
        fun service(): CompanyTerminalEvaluateApi =
            NetworkManager.get().retrofit.create(CompanyTerminalEvaluateApi::class.java)
    }
}
