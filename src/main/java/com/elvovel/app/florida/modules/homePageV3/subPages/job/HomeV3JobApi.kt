package com.elvovel.app.florida.modules.homePageV3.subPages.job

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkClientManager
import unnamed.PageResult
import unnamed.bq4
import unnamed.ji1
import unnamed.kn1
import unnamed.rc4

interface HomeV3JobApi {
    companion object {
        fun service(): HomeV3JobApi {
            return NetworkClientManager.client
                .createApiService(HomeV3JobApi::class.java)
        }
    }

    /**
     * The path segment {jobId} is filled from the jobId argument.
     */
    @ji1("/api/sparta/app/home/career-v2/{jobId}")
    @kn1("KEY_HOST:main-v2")
    suspend fun getExperienceList(
        @rc4("jobId") jobId: String,
        @bq4("pageNo") pageNo: Int,
        @bq4("order") order: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>
}
