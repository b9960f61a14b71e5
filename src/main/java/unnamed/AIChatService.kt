package unnamed

import com.elvovel.app.aiCopilot.common.entity.CardActionResp
import com.elvovel.app.aiCopilot.common.entity.CardActionWrapper
import com.elvovel.app.aiCopilot.common.entity.SendMsgRequest
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** AI 助手消息接口：按场景发送消息、提交消息卡片上的操作 */
interface AIChatService {

    companion object {
        /**
         * Each call asks Retrofit for a new proxy of this interface.
         */
        fun service(): AIChatService = NetworkManager.get().retrofit.create(AIChatService::class.java)
    }

    /**
     * Sending a message and submitting a card action both answer with a CardActionResp.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai/chat/send-message") // path not given by the code
    suspend fun sendMsg(@Body request: SendMsgRequest): NCBaseResponse<CardActionResp>

    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/ai/chat/card-action") // path not given by the code
    suspend fun submitCardAction(@Body actionData: CardActionWrapper): NCBaseResponse<CardActionResp>
}
