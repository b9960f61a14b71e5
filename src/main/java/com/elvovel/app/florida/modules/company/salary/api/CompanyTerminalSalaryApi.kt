/*
 * Declares the Retrofit endpoints for a company's place data and its paged salary disclosure list.
 * Both are suspend POST calls that send their arguments as query parameters. Each uses a different
 * KEY_HOST header value. service() builds the implementation from NetworkManager's shared Retrofit
 * instance.
 */
package com.elvovel.app.florida.modules.company.salary.api

import com.elvovel.app.florida.modules.company.job.entity.JobCityInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager
import unnamed.PageResult

interface CompanyTerminalSalaryApi {
    /**
     * 获取地点数据
     *
     * @param companyId 公司id
     * @return NCBaseResponse<List<JobCityInfo>>
     */
    @Headers(
        "KEY_HOST:nowpick"
    )
    @POST("/u/job/company-place-career")
    suspend fun getJobPlaceData(@Query("companyId") companyId: String = ""): NCBaseResponse<List<JobCityInfo>>


    /**
     * 工资列表
     *
     * @param order 排序方式
     * @param city 地点
     * @param eduLevel 学历
     */
    @Headers(
        "KEY_HOST:main-v2"
    )
    /**
     * pageNo starts at 1. Retrofit leaves any null query argument (city, eduLevel, careerJobId2)
     * out of the URL, so passing null means no filter on that field.
     */
    @POST("/api/sparta/app/experience/salary-disclosure")
    suspend fun getSalaryList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("companyId") companyId: String = "",
        @Query("order") order: Int = 0,
        @Query("city") city: String? = null,
        @Query("eduLevel") eduLevel: String? = null,
        @Query("careerJobId2") careerJobId2: Int? = null,
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>


    companion object {
        fun service(): CompanyTerminalSalaryApi {
            // Each call creates a new proxy through Retrofit.create, so callers may keep the
            // result rather than call this repeatedly.
            return NetworkManager.Companion.get().retrofit.create(CompanyTerminalSalaryApi::class.java)
        }
    }
}
