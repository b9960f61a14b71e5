package com.elvovel.app.florida.modules.chat

import com.elvovel.app.florida.modules.chat.entity.NCChatEntity
import com.elvovel.app.florida.modules.chat.entity.NCConversationInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager

/**
 * 私信会话页接口：消息分页、发送、会话信息，以及校招日程助手的消息屏蔽。
 */
interface NCChatAPI {

    companion object {
        fun service(): NCChatAPI {
            // Retrofit's create builds a new proxy on each call; keep the result when calling
            // often.
            return NetworkManager.get().retrofit.create(NCChatAPI::class.java)
        }
    }

    /** 从 lastMessageId 往前取 pageSize 条消息（"0" 为最新一页） */
    @GET("/api/sparta/message/app/message-list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getMessageList(
        @Query("cid") cid: String,
        @Query("lastMessageId") lastMessageId: String,
        @Query("pageSize") pageSize: Int
    ): NCBaseResponse<NCChatEntity>

    /** 发送消息，type 0 文本、1 图片；返回新消息的 id */
    @FormUrlEncoded
    @POST("/api/sparta/message/app/send") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun sendMsg(
        @Field("userId") userId: String,
        @Field("content") content: String,
        @Field("type") type: Int
    ): NCBaseResponse<Long>

    /**
     * Takes the same cid as getMessageList.
     */
    @GET("/api/sparta/message/app/conversation-info") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getConversationInfo(@Query("cid") cid: String): NCBaseResponse<NCConversationInfo>

    /** 校招日程助手消息是否已屏蔽 */
    @GET("/api/sparta/school-schedule/blocked/exists") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun schoolScheduleBlockedExists(): NCBaseResponse<Boolean>

    /**
     * The reply's data is typed Any, so nothing in it is given a shape.
     */
    @POST("/api/sparta/school-schedule/blocked/insert") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun schoolScheduleBlockedInsert(): NCBaseResponse<Any>

    /**
     * Undoes schoolScheduleBlockedInsert.
     */
    @POST("/api/sparta/school-schedule/blocked/remove") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun schoolScheduleBlockedRemove(): NCBaseResponse<Any>
}
