/*
 * Declares the Retrofit endpoints for the experience home page, one paged feed list and one AI
 * interview paper list, both sent with the same KEY_HOST header. Both are suspend functions, so
 * callers run them from a coroutine, and either the response or its body may be null.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.experience

import com.elvovel.app.florida.modules.homePageV3.entity.AiInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import unnamed.NetworkManager
import unnamed.PageResult
import retrofit2.http.Query

interface HomeV3ExperienceApi {
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/app/home/experience")
    suspend fun getExperienceList(
        @Query("pageNo") page: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>?>?

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai/interview/paper/list")
    suspend fun getAIInterviewInfo(
        @Query("pageSize") page: Int = 6
    ): NCBaseResponse<AiInfo?>?

    companion object {
        // Each call builds a new service proxy from the shared Retrofit instance that
        // NetworkManager returns.
        fun service(): HomeV3ExperienceApi {
            return NetworkManager.get().getRetrofit().create(HomeV3ExperienceApi::class.java)
        }
    }
}
