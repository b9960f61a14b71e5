/*
 * Declares the Retrofit endpoint for the latest home feed, a GET on /home/latest with page and
 * size query parameters, and builds its client through ApiManager.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.latest

import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2LatestInfo
import com.elvovel.app.netbusiness.ApiManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HomeV3LatestApi {
    @Headers("KEY_HOST:main-v1")
    @GET("/home/latest")
    suspend fun getLatestListData(
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ): NCBaseResponse<HomeV2LatestInfo>

    companion object {
        fun service(): HomeV3LatestApi =
            ApiManager.instance.getClient().createApiService(HomeV3LatestApi::class.java)
    }
}
