package unnamed

import com.elvovel.app.network.model.NetResponse
import com.elvovel.app.nowpick.biz.message.bean.ChatNoticeVo
import com.elvovel.app.nowpick.biz.message.bean.Conversation
import com.elvovel.app.nowpick.biz.message.bean.ConversationListQueryParams
import com.elvovel.app.nowpick.biz.message.bean.SessionListVo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 牛聘会话列表接口：列表、单个会话刷新、删除、置顶，以及通知提醒配置。
 */
interface ConversationApi {

    companion object {
        fun service(): ConversationApi {
            return NetworkManager.get().retrofit.create(ConversationApi::class.java)
        }
    }

    /**
     * Every call in this interface goes to the nowpick host through the KEY_HOST header.
     */
    @POST("/h/msg/conversation-list") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun getConversationList(@Body params: ConversationListQueryParams): NCBaseResponse<SessionListVo>

    /** 按 conversationIdList 取单个会话的最新状态 */
    @POST("/h/msg/conversation-detail") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun getConversation(@Body params: ConversationListQueryParams): NCBaseResponse<Conversation>

    /**
     * Delete, top and cancel-top take a form map built by the caller, so the field names are not
     * fixed here.
     */
    @FormUrlEncoded
    @POST("/u/msg/delete-conversation")
    @Headers("KEY_HOST:nowpick")
    suspend fun deleteConversation(@FieldMap params: HashMap<String, String>): NCBaseResponse<String>

    @FormUrlEncoded
    @POST("/h/msg/top-conversation") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun toppingConversation(@FieldMap params: HashMap<String, String>): NCBaseResponse<Any>

    @FormUrlEncoded
    @POST("/h/msg/cancel-top-conversation") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun toppingCancelConversation(@FieldMap params: HashMap<String, String>): NCBaseResponse<Any>

    @GET("/u/app/user/get/notice/config")
    @Headers("KEY_HOST:nowpick")
    suspend fun getNoticeConfig(): NCBaseResponse<ChatNoticeVo>

    /**
     * This call also carries the request-method:request-body header. It returns a plain
     * NetResponse rather than NCBaseResponse.
     */
    @FormUrlEncoded
    @POST("/u/app/user/cancel/notice/config")
    @Headers(value = ["KEY_HOST:nowpick", "request-method:request-body"])
    suspend fun cancelNoticeConfig(@Field("noticeType") noticeType: Int): NetResponse
}
