/*
 * Declares enterprise job-management endpoints as Retrofit suspend calls: a paged Job list on
 * main-v2 and the job-place lookup on nowpick, obtained through service().
 */
package com.elvovel.app.florida.modules.company.job.api

import com.elvovel.app.florida.modules.company.job.entity.JobCityInfo
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.PageResult
import unnamed.NetworkManager
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * description ：企业端岗位api
 */
interface EnterpriseJobApi {

    /**
     * Params go into the query string, unlike CompanyTerminalJobApi.requestJobList, which
     * form-posts them; an empty map adds no parameters.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/corporate-manage/company/job-list")
    suspend fun requestJobList(@QueryMap params: Map<String, String> = mapOf()) : NCBaseResponse<PageResult<Job>>


    @Headers("KEY_HOST:nowpick")
    @GET(value = "/u/job/company-place-career")
    suspend fun requestJobPlace(@Query("companyId") companyId : String = "" ) : NCBaseResponse<List<JobCityInfo>>

    companion object {
        fun service(): EnterpriseJobApi = NetworkManager.get().retrofit.create(
            EnterpriseJobApi::class.java)
    }
}
