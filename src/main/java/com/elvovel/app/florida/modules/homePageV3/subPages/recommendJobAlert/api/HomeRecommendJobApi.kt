/*
 * Declares two suspend Retrofit endpoints: one fetches the job recommendations shown after
 * sign-in, and one marks all jobs in a single POST. Both return their results wrapped in
 * NCBaseResponse, so callers get an implementation from service() and call the methods inside a
 * coroutine.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommendJobAlert.api

import com.elvovel.app.florida.modules.homePageV3.subPages.recommendJobAlert.entity.HomeRecommendJobEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetManager
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeRecommendJobApi {

    /**
     * 获取推荐岗位数据
     */
    @GET("/u/job/after-sign-in-recommend")
    @Headers("KEY_HOST:nowpick")
    suspend fun getRecommendJob(
        @Query("fromPersonalInfoCompletion") isAfterCompletion: Boolean
    ): NCBaseResponse<HomeRecommendJobEntity>

    /**
     * 全量收藏职位
     */
    @POST("/u/job/mark-all-jobs")
    @Headers("KEY_HOST:nowpick")
    suspend fun collectJobs(
        @Body params: HashMap<String, Any>
    ): NCBaseResponse<String>

    companion object {

        // Builds a new proxy from the retrofit instance that NetManager.get() holds each time it
        // is called, so callers that reuse it should keep the returned value.
        fun service() = NetManager.get().retrofit.create(HomeRecommendJobApi::class.java)
    }

}
