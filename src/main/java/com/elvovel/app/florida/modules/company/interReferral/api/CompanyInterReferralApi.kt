package com.elvovel.app.florida.modules.company.interReferral.api

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.PageResult
import unnamed.f79
import unnamed.jl3
import unnamed.qv3

/**
 * Defaults give the first page in latest order, since the fragment's ORDER_LATEST is 1.
 */
interface CompanyInterReferralApi {

    @jl3("/api/sparta/app/experience/company/referral/list")
    @qv3("KEY_HOST:main-v2")
    suspend fun getReferralList(
        @f79("companyId") companyId: String = "",
        @f79("pageNo") pageNo: Int = 1,
        @f79("order") order: Int = 1
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>?

    companion object {

        // Builds a fresh proxy from the shared Retrofit instance on each call.
        fun service(): CompanyInterReferralApi =
            NetworkManager.get().retrofit.create(CompanyInterReferralApi::class.java)
    }
}
