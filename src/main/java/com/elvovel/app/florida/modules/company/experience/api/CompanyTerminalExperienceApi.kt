/*
 * Declares Retrofit suspend endpoints for a company's interview-experience feed and for the
 * company's job list, obtained through service(). companyId goes into the URL path in both calls
 * rather than the query string. Both return nullable NCBaseResponse wrappers, with the feed paged
 * through PageResult.
 */
package com.elvovel.app.florida.modules.company.experience.api

import com.elvovel.app.florida.modules.company.experience.entity.CompanyAllJobInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.PageResult
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Headers

/**
 * 企业：面经的api
 */
interface CompanyTerminalExperienceApi {
    /**
     * order, phaseId and bigJobId all default to 1 and are always sent, so omitting them still
     * filters by 1; an empty careerJobId is sent as an empty parameter.
     */
    @GET("/api/sparta/app/experience/info/company-v2/{companyId}")
    @Headers("KEY_HOST:main-v2")
    suspend fun getExperienceList(
        @Path("companyId") companyId: String = "",
        @Query("careerJobId") careerJobId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("order") order: Int = 1,
        @Query("phaseId") phaseId: Int = 1,
        @Query("bigJobId") bigJobId: Int = 1,
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>?

    @GET("/api/sparta/app/experience/company/job/list/{companyId}")
    @Headers("KEY_HOST:main-v2")
    suspend fun getExperienceJobs(
        @Path("companyId") companyId: String = "",
    ): NCBaseResponse<CompanyAllJobInfo?>?

    companion object {
        // Builds a new Retrofit proxy from NetworkManager's retrofit instance on every call.
        fun service(): CompanyTerminalExperienceApi =
            NetworkManager.get().retrofit.create(CompanyTerminalExperienceApi::class.java)
    }
}
