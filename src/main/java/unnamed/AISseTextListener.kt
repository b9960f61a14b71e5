package unnamed

import androidx.lifecycle.Lifecycle
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.framework.sse.entity.TextSseStreamHandler

/**
 * Streams text into a message item: every piece is appended to the message's SSE text and
 * reported through onAppend; at the end the whole text becomes the message's content and is
 * reported through onFinish. The callbacks run on the main thread.
 */
class AISseTextListener(
    private val msg: CommonAIChatMessage,
    private val itemModel: BaseAIMessageItem<*, *>,
    lifecycle: Lifecycle?,
    private val onAppend: (BaseAIMessageItem<*, *>, String) -> Unit,
    private val onFinish: (BaseAIMessageItem<*, *>, String) -> Unit,
) : TextSseStreamHandler(lifecycle) {

    /**
     * Pieces streamed before this handler was bound. Clearing first keeps the SSE text from
     * holding them twice.
     */
    override fun cached(periods: List<String>) {
        val text = periods.joinToString("")
        MainThreadPoster.post {
            msg.makeSureText()
            msg.content?.text?.clearSse()
            msg.content?.text?.appendSse(text)
            onAppend(itemModel, text)
        }
    }

    override fun append(period: String) {
        MainThreadPoster.post {
            msg.makeSureText()
            msg.content?.text?.appendSse(period)
            onAppend(itemModel, period)
        }
    }

    override fun finish(periods: List<String>) {
        // Joined before posting, so the main thread only gets the finished string.
        val whole = periods.joinToString("")
        MainThreadPoster.post {
            msg.makeSureText()
            msg.content?.text?.apply {
                // The full text replaces the appended pieces before it becomes the content, so the
                // content matches the whole stream.
                sseText = whole
                syncSse2Content(true)
            }
            onFinish(itemModel, whole)
        }
    }
}
