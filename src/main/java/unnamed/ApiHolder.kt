package unnamed

import com.elvovel.app.aiCopilot.common.entity.AIRole
import com.elvovel.app.aiCopilot.resume.history.entity.AIResumeChatHistoryEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** AI 简历助手：助手角色信息、历史会话列表与删除 */
interface ApiHolder {

    companion object {
        /**
         * A new service proxy is created from the shared Retrofit on each call.
         */
        fun service(): ApiHolder = NetworkManager.get().retrofit.create(ApiHolder::class.java)
    }

    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai-resume/role-info") // path not given by the code
    suspend fun getResumeRoleInfo(): NCBaseResponse<AIRole>

    /** 最多返回最近 10 条 */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai-resume/history-conversation-list") // path not given by the code
    suspend fun getResumeChatHistoryList(@Query("roleId") roleId: String?): NCBaseResponse<BooleanResponse<List<AIResumeChatHistoryEntity>>>

    /**
     * The list is queried by a roleId string, but a deletion takes the conversation's numeric id
     * as a form field.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai-resume/delete-history-conversation") // path not given by the code
    suspend fun deleteAIResumeChatHistory(@Field("id") id: Int): NCBaseResponse<Any>
}
