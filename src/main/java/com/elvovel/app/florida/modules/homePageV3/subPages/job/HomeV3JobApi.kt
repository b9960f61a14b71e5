/*
 * Declares the Retrofit endpoint that fetches a job tab's paged item list. service() builds an
 * implementation from the shared network client, and the suspend call must run inside a coroutine.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.job

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkClientManager
import unnamed.PageResult
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface HomeV3JobApi {
    companion object {
        fun service(): HomeV3JobApi {
            return NetworkClientManager.client
                .createApiService(HomeV3JobApi::class.java)
        }
    }

    /**
     * The jobId fills the path segment, pageNo and order are sent as query parameters, and every
     * request carries the fixed KEY_HOST header.
     */
    @GET("/api/sparta/app/home/career-v2/{jobId}")
    @Headers("KEY_HOST:main-v2")
    suspend fun getExperienceList(
        @Path("jobId") jobId: String,
        @Query("pageNo") pageNo: Int,
        @Query("order") order: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>
}
