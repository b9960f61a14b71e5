/*
 * Declares the company-side job endpoints as Retrofit suspend calls: a form-posted paged job list,
 * job places grouped by second-level career, and the one-click delivery login and
 * recording-platform support status. Each call carries a KEY_HOST header naming its host group,
 * either nowpick or main-v2. Callers get an implementation through service().
 */
package com.elvovel.app.florida.modules.company.job.api

import com.elvovel.app.florida.modules.company.job.entity.CompanyOneDeliverStatus
import com.elvovel.app.florida.modules.company.job.entity.JobCityInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.PageResult
import unnamed.NetworkManager
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.FieldMap
import retrofit2.http.Query

/**
 * description ：企业端岗位api
 */
interface CompanyTerminalJobApi {

    /**
     * 企业管理列表
     */
    @Headers("KEY_HOST:nowpick")
    @FormUrlEncoded
    @POST("/u/job/company-list/v3")
    suspend fun requestJobList(@FieldMap params: Map<String, String> = mapOf()): NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    /**
     * Same host, path and query as EnterpriseJobApi.requestJobPlace, returning one JobCityInfo per
     * second-level career.
     */
    @Headers("KEY_HOST:nowpick")
    @GET(value = "/u/job/company-place-career")
    suspend fun getJobPlaceData(@Query("companyId") companyId : String = "" ): NCBaseResponse<List<JobCityInfo>>


    /**
     * 获取企业端（公司端，管理员端）的登录状态及录屏平台是否支持。
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/one-delivery-company/login-status")
    suspend fun getCompanyOneDeliverStatus(@Query("companyId") companyId : String = "" ): NCBaseResponse<CompanyOneDeliverStatus>

    companion object {
        // Each call builds a fresh Retrofit proxy from NetworkManager's shared instance, so
        // callers may keep the result.
        fun service(): CompanyTerminalJobApi = NetworkManager.get().retrofit.create(
            CompanyTerminalJobApi::class.java)
    }
}
