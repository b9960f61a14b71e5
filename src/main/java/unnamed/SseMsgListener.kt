package unnamed

import androidx.lifecycle.Lifecycle
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.framework.sse.entity.TextSseStreamHandler

/**
 * Collects the streamed text of a message that is not shown yet: pieces go into the message's
 * SSE text (reported through onAppend when given); at the end the whole text becomes the
 * content, streaming is switched off and onFinished gets the message. Callbacks run on the main
 * thread.
 */
class SseMsgListener(
    private val msg: CommonAIChatMessage,
    private val onFinished: ((CommonAIChatMessage, String) -> Unit)?,
    private val onAppend: ((CommonAIChatMessage, String) -> Unit)?,
    lifecycle: Lifecycle?,
) : TextSseStreamHandler(lifecycle) {

    /**
     * Replaces the SSE text instead of appending, so a replay of the cached pieces does not double
     * them. onAppend gets the whole joined text.
     */
    override fun cached(periods: List<String>) {
        val text = periods.joinToString("")
        MainThreadPoster.post {
            // Run before each write so content.text exists. The safe calls still skip the write
            // when it does not.
            msg.makeSureText()
            msg.content?.text?.clearSse()
            msg.content?.text?.appendSse(text)
            onAppend?.invoke(msg, text)
        }
    }

    override fun append(period: String) {
        MainThreadPoster.post {
            msg.makeSureText()
            msg.content?.text?.appendSse(period)
            onAppend?.invoke(msg, period)
        }
    }

    /**
     * The joined pieces overwrite whatever append built, so the final content equals the full
     * stream.
     */
    override fun finish(periods: List<String>) {
        val whole = periods.joinToString("")
        MainThreadPoster.post {
            msg.makeSureText()
            msg.content?.text?.apply {
                sseText = whole
                // The text is synced into the content before streaming is switched off.
                syncSse2Content(true)
                sse = false
            }
            onFinished?.invoke(msg, whole)
        }
    }
}
