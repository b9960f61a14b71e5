package unnamed

import com.elvovel.app.aiCopilot.common.entity.AIMessageList
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.search.chat.entity.AIReSearchMsgRequest
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchConversationInfo
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRole
import com.elvovel.app.aiCopilot.search.chat.entity.AISearchSendMsgRequest
import com.elvovel.app.aiCopilot.search.chat.entity.CreateAISearchSessionResp
import com.elvovel.app.aiCopilot.search.chat.entity.SendAISearchQuestionResp
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** AI 搜索对话接口：会话、历史消息、收藏、重新搜索与角色信息 */
interface NetServiceHolder {

    companion object {
        fun service(): NetServiceHolder = NetworkManager.get().retrofit.create(NetServiceHolder::class.java)
    }

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai-search/history-message-list") // path not given by the code
    suspend fun loadHistoryMsgList(
        @Query("lastMessageId") lastMessageId: String?,
        @Query("conversationId") conversationId: String?
    ): NCBaseResponse<AIMessageList<CommonAIChatMessage>>

    @FormUrlEncoded
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-search/create-session") // path not given by the code
    suspend fun createSearchSession(@Field("withQuery") withQuery: String): NCBaseResponse<CreateAISearchSessionResp>

    @FormUrlEncoded
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-search/toggle-collect") // path not given by the code
    suspend fun toggleCollectStatus(
        @Field("conversationId") conversationId: String?,
        @Field("collected") collected: Boolean
    ): NCBaseResponse<Any>

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai-search/conversation-info") // path not given by the code
    suspend fun getConversationInfo(@Query("conversationId") conversationId: String?): NCBaseResponse<AISearchConversationInfo>

    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-search/research") // path not given by the code
    suspend fun research(@Body request: AIReSearchMsgRequest): NCBaseResponse<Any>

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai-search/role-info") // path not given by the code
    suspend fun getSearchRoleInfo(): NCBaseResponse<AISearchRole>

    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-search/send-question") // path not given by the code
    suspend fun sendQuestion(@Body request: AISearchSendMsgRequest): NCBaseResponse<SendAISearchQuestionResp>

    /** likeStatus: 0 none, 1 like, 2 dislike. */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-search/feedback") // path not given by the code
    suspend fun feedback(@Field("messageId") messageId: String?, @Field("likeStatus") likeStatus: Int): NCBaseResponse<Any>

    /** Stops the answer of a message, at the length shown so far of the "think" or "answer" part. */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-search/stop-sse") // path not given by the code
    suspend fun stopSse(
        @Field("messageId") messageId: String?,
        @Field("length") length: Int,
        @Field("type") type: String
    ): NCBaseResponse<Any>
}
