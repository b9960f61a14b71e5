/*
 * Declares the home attention feed endpoints as Retrofit suspend functions, and each one wraps its
 * body in NCBaseResponse. Callers get an implementation from service() and must call the methods
 * from a coroutine. With Retrofit, a non-2xx status or a network failure is thrown as an
 * exception. Each endpoint sends a KEY_HOST header of main-v1, main-v2 or feed.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.attention

import com.elvovel.app.florida.modules.homePageV3.entity.FeedHasMoreInfo
import com.elvovel.app.florida.modules.homePageV3.entity.HomeV3FeedInfo
import com.elvovel.app.florida.modules.homePageV3.entity.MyCircleListBean
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager
import unnamed.PageResult

interface HomeV3AttentionApi {

    @GET("/api/sparta/app/home/attention")
    @Headers("KEY_HOST:main-v2")
    suspend fun getAttentionList(
        @Query("time") time: Long
    ): NCBaseResponse<HomeV3FeedInfo>

    @GET("/api/sparta/app/home/hot-moments")
    @Headers("KEY_HOST:main-v2")
    suspend fun getRecommendAttentionList(
        @Query("pageNo") pageNo: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    @GET("/nccommon/circle/circle-list")
    @Headers("KEY_HOST:main-v1")
    suspend fun getMyCircleList(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 4,
    ): NCBaseResponse<MyCircleListBean>

    /** 关注圈子 */
    @FormUrlEncoded
    @POST("/nccommon/circle/apply")
    @Headers("KEY_HOST:main-v1")
    suspend fun followCircle(
        @Field("circleId") circleId: String = "",
    ): NCBaseResponse<String>

    @GET("/feed/has-more")
    @Headers("KEY_HOST:feed")
    suspend fun checkFeedHasMore(@Query("version") version: Int = 2): NCBaseResponse<FeedHasMoreInfo>

    companion object {
        // Asks the shared Retrofit instance for a fresh proxy on every call.
        fun service(): HomeV3AttentionApi {
            return NetworkManager.get().retrofit.create(HomeV3AttentionApi::class.java)
        }
    }
}
