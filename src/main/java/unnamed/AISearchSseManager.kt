/*
 * Holds one lazily created manager for AI search SSE tasks. Each task is keyed by a query id and a
 * message id joined with an underscore. Task creation splits a token on that underscore. Lookup,
 * conversation listing and handler linking rebuild or prefix-match that key.
 */
package unnamed

import com.elvovel.app.aiCopilot.framework.sse.SSEEventTask
import com.elvovel.app.aiCopilot.framework.sse.entity.NCSseMetadata
import com.elvovel.app.aiCopilot.framework.sse.entity.SseStreamHandler

class AISearchSseManager: AIChatSseManager2<NCSseMetadata>() {
    companion object {
        val instance by lazy {
            createInstance()
        }

        private fun createInstance(): AISearchSseManager {
            return AISearchSseManager()
        }
    }

    /**
     * Only the first two underscore-separated parts are used, so the token "q1_m2_x" gives "q1"
     * and "m2", and a missing part becomes null.
     */
    override fun createSseEventTask(token: String): SSEEventTask<NCSseMetadata> {
        return AiSearchSseTask(
            token.split("_").getOrNull(0),
            token.split("_").getOrNull(1)
        )
    }

    fun getTaskByMessageId(qid:String?, msgId:String?):AiSearchSseTask? {
        return this@AISearchSseManager.getTasks().get(buildKey(qid, msgId))?.let {
            it as? AiSearchSseTask
        }
    }

    fun getTasksByConversationId(
        queryId: String?
    ): List<AiSearchSseTask> {
        return buildList {
            // A null queryId becomes an empty prefix, which matches every key; entries that are
            // not AiSearchSseTask are skipped.
            this@AISearchSseManager.getTasks().forEach { (key, value) ->
                if (key.startsWith(queryId ?: "")) {
                    (value as? AiSearchSseTask)?.let { add(it) }
                }
            }
        }
    }

    fun link(
        queryId: String?,
        msgId: String?,
        newOb: SseStreamHandler<NCSseMetadata>
    ) {
        link(buildKey(queryId, msgId), newOb)
    }

    private fun buildKey(qid: String?, msgId: String?):String {
        // A null id is written as the text "null", so (null, "m2") gives "null_m2".
        return "${qid}_${msgId}"
    }

}
