package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.aiCopilot.framework.sse.SSEEventTask
import com.elvovel.app.aiCopilot.framework.sse.entity.SseStreamHandler
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import okhttp3.sse.EventSource

/**
 * SSE manager of the resume chat: one text stream per AI role and message, keyed
 * "roleId_msgId".
 */
class AISseManager : AIChatSseManager2<String>() {

    companion object {
        val instance by lazy { AISseManager() }
    }

    override fun createSseEventTask(token: String): SSEEventTask<String> {
        // Splits at the first underscore: "12_a_b" gives roleId "12" and msgId "a_b". Without an
        // underscore, the whole token is the roleId and the msgId is empty.
        return AIResumeSseTask(token.substringBefore("_"), token.substringAfter("_", ""))
    }

    fun link(roleId: String?, msgId: String?, handler: SseStreamHandler<String>): Boolean {
        // Only a missing msgId is refused. A null roleId gives a key such as "null_5".
        if (msgId.isNullOrEmpty()) return false
        return link("${roleId}_${msgId}", handler)
    }

    /**
     * Streams the text of one AI message. Each event carries a text piece in "content"; the
     * END_MESSAGE category ends the stream. A payload that is not JSON is taken as the text itself.
     */
    private class AIResumeSseTask(private val roleId: String, private val msgId: String) : SSEEventTask<String>() {

        // path not given by the code
        override fun getUrl(): String =
            "${DomainConfig.getMainV2Domain()}/api/sparta/ai-resume/sse?msgId=$msgId&aiId=$roleId&userId=${UserInfoManager2.getUserId()}"

        override fun handleEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            val obj: JSONObject? = JsonUtils.parseFastJSONObject(data)
            when {
                // Data that is not JSON is appended as raw text.
                obj == null -> addItem(data)
                // END_MESSAGE ends the stream. An event without content adds nothing.
                obj.getString("category") == "END_MESSAGE" -> finishStream()
                else -> obj.getString("content")?.let { addItem(it) }
            }
        }
    }
}
