/*
 * Declares a Retrofit service for fetching one page of subject content items. service() builds the
 * implementation from the shared NetworkManager Retrofit instance, and getSubjectContentList is a
 * suspending POST that sends every paging and filter value as a query parameter.
 */
package com.elvovel.app.florida.modules.topicTerminal.api

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager
import unnamed.PageResult

interface SubjectTerminalApi {

    companion object {
        fun service(): SubjectTerminalApi =
            NetworkManager.Companion.get().retrofit.create(SubjectTerminalApi::class.java)
    }

    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/subject/content-list")
    suspend fun getSubjectContentList(
        @Query("order") order: Int = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Query("pageNo") pageNo: Int = 1,
        @Query("uuid") uuid: String = "",
        @Query("topId") topId: String = "",
        @Query("topType") topType: String = ""
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>
}
