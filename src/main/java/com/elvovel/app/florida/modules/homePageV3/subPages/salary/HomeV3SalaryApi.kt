package com.elvovel.app.florida.modules.homePageV3.subPages.salary

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import unnamed.NetworkManager
import unnamed.PageResult

/**
 * 首页"薪资" tab 的信息流，按页取
 */
interface HomeV3SalaryApi {

    /**
     * Pages go by the pageNo query parameter. The response and its page may both be null.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/app/home/salary") // path not given by the code
    suspend fun getSalaryList(
        @Query("pageNo") page: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>?>?

    companion object {
        fun service(): HomeV3SalaryApi {
            return NetworkManager.get().getRetrofit().create(HomeV3SalaryApi::class.java)
        }
    }
}
