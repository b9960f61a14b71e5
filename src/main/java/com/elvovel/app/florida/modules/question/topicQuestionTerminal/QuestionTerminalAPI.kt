package com.elvovel.app.florida.modules.question.topicQuestionTerminal

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse

import java.util.HashMap

import unnamed.PageResult
import unnamed.f79
import unnamed.hi8
import unnamed.jl3
import unnamed.nj0
import unnamed.qv3

/**
 * Network endpoints for the question terminal; every call targets the host registered under
 * "KEY_HOST:main-v2" and suspends, so it must run inside a coroutine.
 */
interface QuestionTerminalAPI {

    /**
     * title, content and knowledgePointTags default to empty strings, so callers may pass only
     * qid, order, languageTags, page and pageSize; the empty values are still sent as fields.
     */
    @qv3("KEY_HOST:main-v2")
    @jl3("/api/sparta/coding/getQuestionExplainList4App")
    suspend fun getQuestionExplain(
        @f79("qid") qid: Int,
        @f79("order") order: Int,
        @f79("languageTags") languageTags: String,
        @f79("title") title: String = "",
        @f79("content") content: String = "",
        @f79("knowledgePointTags") knowledgePointTags: String = "",
        @f79("page") page: Int,
        @f79("pageSize") pageSize: Int,
    ) : NCBaseResponse<PageResult<CommonItemDataV2<NCCommonItemBean>>>

    @qv3("KEY_HOST:main-v2")
    @jl3("/api/sparta/intelligent/getMarketFreeCount")
    suspend fun getMarketFreeCount(): NCBaseResponse<Int>

    /**
     * The map is sent whole as the request body, so its keys must match what the endpoint expects;
     * nothing here checks them.
     */
    @qv3("KEY_HOST:main-v2")
    @hi8("/api/sparta/intelligent/unlockMarketQuestion-app")
    suspend fun unlockMarketQuestion(@nj0 body: HashMap<String, Any>): NCBaseResponse<Boolean>
}
