package com.elvovel.app.florida.modules.homePageV3.subPages.referral

import com.elvovel.app.florida.modules.homePageV3.subPages.referral.entity.ReferralCompanyItem
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import unnamed.NetworkManager
import unnamed.PageResult

/**
 * 首页"内推" tab：顶部推荐公司与内推信息流
 */
interface HomeV3ReferralApi {

    /**
     * KEY_HOST picks the host for this request; both calls here use the same one.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/app/home/referral/company") // path not given by the code
    suspend fun getRecommendCompany(): NCBaseResponse<PageResult<ReferralCompanyItem>?>?

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/app/home/referral") // path not given by the code
    suspend fun getReferralList(
        @Query("pageNo") page: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>?>?

    companion object {
        // Each call makes a new Retrofit proxy. The response and its page may both be null, so
        // callers check before paging.
        fun service(): HomeV3ReferralApi {
            return NetworkManager.get().getRetrofit().create(HomeV3ReferralApi::class.java)
        }
    }
}
