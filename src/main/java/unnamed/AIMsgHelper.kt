/*
 * Moves AI chat messages between network calls, the EventBus and preview screens. New messages are
 * posted as OnNewAIMsgsEvent, one per conversation. Send and card-action requests run through
 * scopeNet, and a successful response is re-posted as a MsgUpdateEvent keyed by uuid. sendMsg
 * reports failure through a callback, while submitMsgAction suspends and returns the server's
 * message or null. Message content can also open file and image previews.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.aiCopilot.common.entity.AIImageContent
import com.elvovel.app.aiCopilot.common.entity.BaseAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.CardActionResp
import com.elvovel.app.aiCopilot.common.entity.CardActionWrapper
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.MsgUpdateEvent
import com.elvovel.app.aiCopilot.common.entity.OnNewAIMsgsEvent
import com.elvovel.app.aiCopilot.common.entity.SendMsgRequest
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.pictureViewer.view.ShowWebImageActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume

object AIMsgHelper {
    const val UNSET_ID = "-1"

    /**
     * id非空且与消息的sender不同时返回true
     */
    fun isSelfMsg(conversationId: String?, msg: BaseAIChatMessage<*>?): Boolean {
        // A null msg has a null sender, so any non-empty id returns true for it.
        return conversationId.isNullOrEmpty().not() && conversationId != msg?.sender
    }

    /**
     * 收到Response后，将返回的消息post到事件总线
     */
    private fun handleCardActionResponse(resp: NCBaseResponse<CardActionResp>) {
        val data = resp.data ?: return
        postMsgUpdate(data.uuid, data.message)
    }

    private fun postMsgUpdate(uuid: String?, message: CommonAIChatMessage?) {
        if (uuid.isNullOrEmpty()) return
        // A missing message ends the call silently, like an empty uuid, so subscribers never see
        // an update without both.
        EventBus.getDefault().post(MsgUpdateEvent(uuid, message ?: return))
    }

    /**
     * 收到Error时，回调出去
     */
    private fun handleCardActionError(callback: ((ErrorInfo) -> Unit)?, errorInfo: ErrorInfo) {
        callback?.invoke(errorInfo)
    }

    fun onNewMsg(msg: CommonAIChatMessage, byCurrentUser: Boolean = false) = onNewMsg(listOf(msg), byCurrentUser)

    fun onNewMsg(msgList: List<CommonAIChatMessage>, byCurrentUser: Boolean = false) {
        if (msgList.isEmpty()) {
            return
        }
        // A single message is posted under its own conversationId without the empty-id check that
        // the grouped path applies.
        if (msgList.size == 1) {
            EventBus.getDefault().post(
                OnNewAIMsgsEvent(
                    msgList[0].conversationId,
                    listOf(msgList[0]),
                    byCurrentUser
                )
            )
        } else {
            // groupBy keeps first-seen key order and message order, e.g. [a1, b1, a2] gives a:[a1,
            // a2] then b:[b1], so two events are posted.
            val groupsById = msgList.groupBy { it.conversationId }
            for ((sessionId, msgs) in groupsById) {
                // Messages without a conversation id are dropped rather than posted under an empty
                // session.
                if (sessionId.isNullOrEmpty() || msgs.isNullOrEmpty()) continue
                EventBus.getDefault().post(
                    OnNewAIMsgsEvent(
                        sessionId,
                        msgs,
                        byCurrentUser
                    )
                )
            }
        }
    }

    /**
     * 发送消息请求，成功后post消息更新事件，失败时回调errorCallback
     */
    fun sendMsg(
        scenesId: String?,
        data: JSONObject? = null,
        errorCallback: ((errorInfo: ErrorInfo) -> Unit)? = null
    ) {
        // An empty scene id sends nothing and invokes no callback.
        if (scenesId.isNullOrEmpty()) return
        scopeNet {
            AIChatService.service().sendMsg(SendMsgRequest(scenesId, data))
        }.success {
            handleCardActionResponse(it)
        }.failed {
            handleCardActionError(errorCallback, it)
        }.launch()
    }

    /**
     * 提交消息操作，挂起直到请求结束
     *
     * 返回服务端返回的消息对象，失败时返回null
     */
    suspend fun submitMsgAction(actionData: CardActionWrapper): CommonAIChatMessage? {
        // Invalid actions return null at once without a request, the same result as a failed one.
        if (!actionData.isValid) return null
        // Each callback checks isActive so that a continuation cancelled while the request runs is
        // not resumed.
        return suspendCancellableCoroutine {
            scopeNet {
                AIChatService.service().submitCardAction(actionData)
            }.success { resp ->
                resp.data?.let { data -> postMsgUpdate(data.uuid, data.message) }
                // The update event is posted before resuming. A response with no data resumes with
                // null, which the caller cannot tell apart from a failure.
                if (it.isActive) it.resume(resp.data?.message)
            }.failed { _ ->
                if (it.isActive) it.resume(null)
            }.launch()
        }
    }

    // -----------公共方法----------- //
    fun handlerFilePreview(context: Context, msg: CommonAIChatMessage?) {
        val fileInfo = msg?.content?.fileInfo ?: return
        if (fileInfo.canPreview()) {
            // A null url is passed on as an empty string.
            WebPageOpener.openWebPage(context, fileInfo.url ?: "")
        }
    }

    fun handlerImagePreview(context: Context, msg: CommonAIChatMessage?) {
        val uiImage = msg?.content?.image ?: return

        val type = AIImageContent.OperationType.of(uiImage.operation)
        // Router images hand their route to BizActionRegistry and never open the viewer.
        if (type == AIImageContent.OperationType.ROUTER) {
            BizActionRegistry.handle(uiImage.router)
            return
        }

        val urlList = uiImage.getPreviewImgs()
        if (urlList.isNullOrEmpty()) return

        // The viewer opens at index 0, the first preview url.
        ShowWebImageActivity.launch(context, 0, urlList)
    }
}
