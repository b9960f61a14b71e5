package com.elvovel.app.florida.modules.message

import com.elvovel.app.florida.modules.message.bean.BossMsgLastConv
import com.elvovel.app.florida.modules.message.bean.FollowListVo
import com.elvovel.app.florida.modules.message.bean.NPChatPublicNoticeEntity
import com.elvovel.app.florida.modules.message.bean.NowpickLastConv
import com.elvovel.app.florida.modules.message.bean.SearchUserListVo
import com.elvovel.app.florida.modules.message.flowers.entity.FlowersAndMoralHeader
import com.elvovel.app.florida.modules.message.praiseCollect.MessageReplyRecordItem
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.NetResponse
import com.elvovel.app.nowpick.biz.message.bean.ChatNoticeVo
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import org.json.JSONObject

import unnamed.BooleanResponse
import unnamed.NetworkManager
import unnamed.PageData
import unnamed.PageList

/**
 * Every call sets a KEY_HOST header of main-v1, main-v2 or nowpick, and the paths are relative.
 * Give a new call the same value as the neighbours that share its path style (/sns, /api/sparta or
 * /u).
 */
interface MsgAPI {

    // 消息好友搜索
    @GET("/api/sparta/user/info/search-by-nickname")
    @Headers("KEY_HOST:main-v2")
    suspend fun searchUserByNickname(@Query("nickname") nickName: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): NCBaseResponse<SearchUserListVo>
    // 删除会话
    @FormUrlEncoded
    @POST("/sns/message/del-conversation")
    @Headers("KEY_HOST:main-v1")
    suspend fun mainDeleteConv(@Field("conversationId") id: String): NCBaseResponse<String>

    // 标记会话已读
    @POST("/api/sparta/message/app/unread/clear-all")
    @Headers("KEY_HOST:main-v2")
    suspend fun mainClearAllUnread(): NCBaseResponse<BooleanResponse<Boolean>>

    // 删除会话
    @FormUrlEncoded
    @POST("/u/msg/delete-conversation")
    @Headers("KEY_HOST:nowpick")
    suspend fun nowpickDeleteConv(@Field("conversationId") id: String): NCBaseResponse<String>

    // 标记会话已读
    @POST("/u/msg/read-conversation")
    @Headers("KEY_HOST:nowpick")
    suspend fun nowpickClearAllUnread(@Body params: HashMap<String, String>): NCBaseResponse<String>

    // 删除对某帖的点赞
    @POST("/sns/del_like")
    @Headers("KEY_HOST:main-v1")
    suspend fun delLike(@QueryMap params: HashMap<String, Any>): NCBaseResponse<JSONObject>

    // 对某帖点赞
    @POST("/sns/like")
    @Headers("KEY_HOST:main-v1")
    suspend fun like(@Query("id") id: String?, @Query("type") type: String?): NCBaseResponse<JSONObject>

    // 创建评论
    @FormUrlEncoded
    @POST("/api/sparta/comment/create")
    @Headers("KEY_HOST:main-v2")
    suspend fun createComment(@FieldMap params: HashMap<String, Any>): NCBaseResponse<JSONObject>

    // NP Chat Notice 标记已读
    @POST("/u/action/record")
    @Headers("KEY_HOST:nowpick")
    suspend fun markNPCUserSessionNoticeRead(@Body params: Map<String, String>): NCBaseResponse<*>

    /**
     * Takes no paging parameters, so only the single page the server returns is read.
     */
    @GET("/u/notice/query")
    @Headers("KEY_HOST:nowpick")
    suspend fun getNPCUserSessionTips(): NCBaseResponse<PageData<NPChatPublicNoticeEntity>>

    @GET("/api/sparta/message/app/like-follow/list")
    @Headers("KEY_HOST:main-v2")
    suspend fun getMessagePraiseCollectList(
        @Query("startIndex") startIndex: Int? = 0
    ): NCBaseResponse<PageList<MessageReplyRecordItem>>

    /**
     * Uses the same paging rule as the praise list: 0 is the first page and null omits startIndex.
     */
    @GET("/api/sparta/message/app/comment/list")
    @Headers("KEY_HOST:main-v2")
    suspend fun getMessageCommentList(
        @Query("startIndex") startIndex: Int? = 0
    ): NCBaseResponse<PageList<MessageReplyRecordItem>>

    /**
     * Uses the same paging rule: 0 is the first page and null omits startIndex.
     */
    @GET("/api/sparta/message/app/flower-personal/list")
    @Headers("KEY_HOST:main-v2")
    suspend fun getFlowersMessageList(
        @Query("startIndex") startIndex: Int? = 0
    ): NCBaseResponse<PageList<MessageReplyRecordItem>>

    @GET("/api/sparta/message/app/flower-personal/head")
    @Headers("KEY_HOST:main-v2")
    suspend fun getFlowersAndMoralSummaryInfo(): NCBaseResponse<FlowersAndMoralHeader>

    /**
     * Unlike the other lists, startIndex here is a required String, so callers must always pass a
     * value.
     */
    @GET("/api/sparta/message/follow/list")
    @Headers("KEY_HOST:main-v2")
    suspend fun getMessageFollowList(
        @Query("startIndex") startIndex: String
    ): NCBaseResponse<FollowListVo>


    // NP Chat Last Conv
    @GET("/u/msg/get-candidate-conversation")
    @Headers("KEY_HOST:nowpick")
    suspend fun getNowpickLastConv(
        @Query("recruitType") recruitType: String
    ): NCBaseResponse<NowpickLastConv>

    /**
     * The response body is untyped, so callers can only check success and cannot read any data.
     */
    @GET("/u/sign-up/private/click")
    @Headers("KEY_HOST:nowpick")
    suspend fun privateClickUpload(
        @Query("type") type: String
    ): NCBaseResponse<*>
    
    /**
     * The response type is BossMsgLastConv, the same class MsgAdapter binds to its boss entrance
     * row.
     */
    @GET("/u/app/msg/get-hr-message-info")
    @Headers("KEY_HOST:nowpick")
    suspend fun getBossMsgSummaryInC(): NCBaseResponse<BossMsgLastConv>


    // 获取当前消息通知开关配置
    @GET("/u/app/user/get/notice/config")
    @Headers("KEY_HOST:nowpick")
    suspend fun getNoticeConfig(@Query("systemNotificationSwitchStatus") systemNotificationSwitchStatus: String?): NCBaseResponse<ChatNoticeVo>

    // 取消消息通知配置
    @FormUrlEncoded
    @POST("/u/app/user/cancel/notice/config")
    @Headers(value = ["KEY_HOST:nowpick","request-method:request-body"])
    suspend fun cancelNoticeConfig(@Field("noticeType") noticeType: Int): NetResponse

    companion object {
        /**
         * Retrofit.create builds a new proxy on every call. Callers making repeated requests can
         * keep the result instead of calling this each time.
         */
        fun service(): MsgAPI {
            return NetworkManager.instance.get().retrofit.create(MsgAPI::class.java)
        }
    }
}
