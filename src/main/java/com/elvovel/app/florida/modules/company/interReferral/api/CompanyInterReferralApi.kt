/*
 * Declares the Retrofit endpoint that fetches one page of a company's referral feed items. The
 * companion builds its client from the app-wide NetworkManager Retrofit instance.
 */
package com.elvovel.app.florida.modules.company.interReferral.api

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.PageResult
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.Headers

interface CompanyInterReferralApi {

    /**
     * Each request carries the KEY_HOST header. With the defaults, a call can omit companyId and
     * still asks for page 1 in order 1.
     */
    @GET("/api/sparta/app/experience/company/referral/list")
    @Headers("KEY_HOST:main-v2")
    suspend fun getReferralList(
        @Query("companyId") companyId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("order") order: Int = 1
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>?

    companion object {

        fun service(): CompanyInterReferralApi =
            NetworkManager.get().retrofit.create(CompanyInterReferralApi::class.java)
    }
}
