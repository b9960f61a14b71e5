package com.elvovel.app.florida.modules.homePageV3.subPages.experience

import com.elvovel.app.florida.modules.homePageV3.entity.AiInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.EndpointPath
import unnamed.Headers2
import unnamed.NetworkManager
import unnamed.PageResult
import unnamed.Query2

interface HomeV3ExperienceApi {
    /**
     * This header picks the "main-v2" host for the request instead of a full base URL.
     */
    @Headers2("KEY_HOST:main-v2")
    @EndpointPath("/api/sparta/app/home/experience")
    suspend fun getExperienceList(
        @Query2("pageNo") page: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>?>?

    @Headers2("KEY_HOST:main-v2")
    @EndpointPath("/api/sparta/ai/interview/paper/list")
    suspend fun getAIInterviewInfo(
        @Query2("pageSize") page: Int = 6
    ): NCBaseResponse<AiInfo?>?

    companion object {
        // Each call builds a new Retrofit proxy; callers can hold onto the result to reuse it.
        fun service(): HomeV3ExperienceApi {
            return NetworkManager.get().getRetrofit().create(HomeV3ExperienceApi::class.java)
        }
    }
}
