package com.elvovel.app.florida.modules.company.experience.api

import com.elvovel.app.florida.modules.company.experience.entity.CompanyAllJobInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.PageResult
import unnamed.f79
import unnamed.jl3
import unnamed.nl8
import unnamed.qv3

/**
 * 企业：面经的api
 */
interface CompanyTerminalExperienceApi {
    /**
     * The path holds companyId, so an empty default yields a malformed path.
     */
    @jl3("/api/sparta/app/experience/info/company-v2/{companyId}")
    @qv3("KEY_HOST:main-v2")
    suspend fun getExperienceList(
        @nl8("companyId") companyId: String = "",
        @f79("careerJobId") careerJobId: String = "",
        @f79("pageNo") pageNo: Int = 1,
        @f79("order") order: Int = 1,
        @f79("phaseId") phaseId: Int = 1,
        @f79("bigJobId") bigJobId: Int = 1,
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>?

    @jl3("/api/sparta/app/experience/company/job/list/{companyId}")
    @qv3("KEY_HOST:main-v2")
    suspend fun getExperienceJobs(
        @nl8("companyId") companyId: String = "",
    ): NCBaseResponse<CompanyAllJobInfo?>?

    companion object {
        // Builds a proxy from the shared Retrofit instance on every call rather than keeping one.
        fun service(): CompanyTerminalExperienceApi =
            NetworkManager.get().retrofit.create(CompanyTerminalExperienceApi::class.java)
    }
}
