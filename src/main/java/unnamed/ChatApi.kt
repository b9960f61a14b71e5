/*
 * Declares the suspend Retrofit endpoints for chat: conversation info, message paging, sending,
 * common phrases, job and delivery config, and conversation actions such as marking, reading and
 * revoking. Every method sends the same KEY_HOST header. Callers get an instance from service()
 * and call the endpoints from a coroutine, each returning an NCBaseResponse wrapper. Paths under
 * /u/ and /h/ sit side by side, and the two sendMessage overloads differ only in their parameters.
 */
package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.cChat.entity.ChatEntity
import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity
import com.elvovel.app.nowpick.biz.cChat.entity.SendResultEntity
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageListVo
import com.elvovel.app.nowpick.biz.message.bean.ChatResumeVo
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.bean.ConversationInfoVo
import com.elvovel.app.nowpick.biz.message.bean.ConversationMarkParams
import com.elvovel.app.nowpick.biz.message.bean.MessageListQueryParams
import com.elvovel.app.nowpick.biz.message.bean.SendMessageVo
import com.elvovel.app.nowpick.biz.message.bean.TextMessageData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations, so changing a signature
 * changes the request directly.
 */
interface ChatApi {

    companion object {
        /**
         * Builds a new proxy from the shared Retrofit instance on each call, so callers may keep
         * the result rather than call this repeatedly.
         */
        fun service(): ChatApi {
            return NetworkManager.get().retrofit.create(ChatApi::class.java)
        }
    }

    /**
     * The conversationId is added to the URL as a query parameter.
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/u/msg/conversation-simple-info")
    suspend fun getConversationInfo(@Query("conversationId") conversationId: String): NCBaseResponse<ConversationInfoEntity>

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/msg/common/get-message-list")
    suspend fun getMessageList(
        @Field("conversationId") conversationId: String,
        @Field("preId") preId: String,
        @Field("pageSize") pageSize: Int,
    ): NCBaseResponse<ChatEntity>

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/msg/send-msg")
    suspend fun sendMessage(
        @Field("conversationId") conversationId: String,
        @Field("content") content: String,
        @Field("sourceType") sourceType: Int,
        @Field("resumeExtId") resumeExtId: Long? = null,
    ): NCBaseResponse<SendResultEntity>

    @Headers("KEY_HOST:nowpick")
    @GET("/u/msg/query-common-words")
    suspend fun getCommonWords(): NCBaseResponse<List<CommonWordsMessageVo>>

    /**
     * Returns an untyped JSONObject, so callers must read the fields they need by key.
     */
    @Headers(value = ["KEY_HOST:nowpick"])
    @GET("/u/resume-deliver/job-config")
    suspend fun requestResumeDeliverConfig(@Query("jobId") jobId: String): NCBaseResponse<JSONObject>

    @Headers(value = ["KEY_HOST:nowpick"])
    @GET("/u/job/detail")
    suspend fun requestJobDetail(@Query("id") id: String): NCBaseResponse<JSONObject>

    // 招聘端（B 端）会话：read-conversation 同 MsgAPI，process-status 同 DeliverApi.handleDeliver
    @Headers("KEY_HOST:nowpick")
    @GET("/h/msg/conversation-info") // path not given by the code
    suspend fun getChatUserInfo(@QueryMap params: HashMap<String, String>): NCBaseResponse<ConversationInfoVo?>

    @Headers("KEY_HOST:nowpick")
    @POST("/h/msg/message-list") // path not given by the code
    suspend fun getChatMessageList(@Body params: MessageListQueryParams): NCBaseResponse<ChatMessageListVo>

    /**
     * An overload of sendMessage that sends whatever keys the caller puts in the map as form
     * fields.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/h/msg/send-msg") // path not given by the code
    suspend fun sendMessage(@FieldMap params: HashMap<String, String>): NCBaseResponse<SendMessageVo>

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/h/msg/change-job") // path not given by the code
    suspend fun changeChatJob(@FieldMap params: HashMap<String, String>): NCBaseResponse<Any>

    @Headers("KEY_HOST:nowpick")
    @GET("/h/msg/resume-router") // path not given by the code
    suspend fun getResumeCardRouter(@QueryMap params: HashMap<String, String>): NCBaseResponse<ChatResumeVo>

    /**
     * The params object is written as the request body by Retrofit's configured converter, not as
     * form fields.
     */
    @Headers("KEY_HOST:nowpick")
    @POST("/h/msg/mark-conversation") // path not given by the code
    suspend fun markOrUnmarkCov(@Body params: ConversationMarkParams): NCBaseResponse<Any>

    /**
     * The map goes out as a request body, not a form, so its keys must match what the server
     * expects in the body.
     */
    @Headers("KEY_HOST:nowpick")
    @POST("/u/msg/read-conversation")
    suspend fun readConversation(@Body params: HashMap<String, String>): NCBaseResponse<String?>

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/h/msg/revoke-msg") // path not given by the code
    suspend fun revokeMessage(@FieldMap params: HashMap<String, String>): NCBaseResponse<TextMessageData?>

    /**
     * Like readConversation, this sends a map as the body.
     */
    @Headers("KEY_HOST:nowpick")
    @POST("/h/app/resume-deliver/process-status")
    suspend fun revokeResumeInappropriate(@Body params: HashMap<String, String>): NCBaseResponse<String?>
}
