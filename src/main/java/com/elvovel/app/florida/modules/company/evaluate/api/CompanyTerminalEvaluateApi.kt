package com.elvovel.app.florida.modules.company.evaluate.api

import com.elvovel.app.florida.modules.company.evaluate.entity.EvaluateTagsInfo
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import unnamed.PageResult
import unnamed.f79
import unnamed.jl3
import unnamed.qv3

/**
 * 企业：点评的 api
 */
interface CompanyTerminalEvaluateApi {
    /**
     * Lists a company's evaluations one page at a time; an empty tagId is still sent as a query
     * parameter, and pageNo starts at 1.
     */
    @jl3("/api/sparta/app/experience/company/evaluation/list")
    @qv3("KEY_HOST:main-v2")
    suspend fun getEvaluateList(
        @f79("companyId") companyId: String = "",
        @f79("pageNo") pageNo: Int = 1,
        @f79("tagId") tagId: String = "",
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>?

    @jl3("/api/sparta/app/experience/company/evaluation/tag")
    @qv3("KEY_HOST:main-v2")
    suspend fun getEvaluateTags(
        @f79("id") id: String = "",
    ): NCBaseResponse<EvaluateTagsInfo?>?

    companion object {
        // Builds a proxy from the shared Retrofit instance on every call, so callers may cache the
        // result.
        fun service(): CompanyTerminalEvaluateApi =
            NetworkManager.get().retrofit.create(CompanyTerminalEvaluateApi::class.java)
    }
}
