/*
 * Declares Retrofit calls for a question's explanation list, a free-count lookup and a
 * market-question unlock. Each call is a suspend function that returns its payload wrapped in
 * NCBaseResponse and carries the same KEY_HOST header. The explanation list is paged by page and
 * pageSize and filtered by qid, order and tags.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse

import java.util.HashMap

import unnamed.PageResult
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.Headers

interface QuestionTerminalAPI {

    /**
     * title, content and knowledgePointTags default to empty strings, which Retrofit still sends
     * as empty query values, while page and pageSize must always be passed.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/coding/getQuestionExplainList4App")
    suspend fun getQuestionExplain(
        @Query("qid") qid: Int,
        @Query("order") order: Int,
        @Query("languageTags") languageTags: String,
        @Query("title") title: String = "",
        @Query("content") content: String = "",
        @Query("knowledgePointTags") knowledgePointTags: String = "",
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ) : NCBaseResponse<PageResult<CommonItemDataV2<NCCommonItemBean>>>

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/intelligent/getMarketFreeCount")
    suspend fun getMarketFreeCount(): NCBaseResponse<Int>

    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/intelligent/unlockMarketQuestion-app")
    suspend fun unlockMarketQuestion(@Body body: HashMap<String, Any>): NCBaseResponse<Boolean>
}
