/*
 * Fetches the search role from the network and turns the callback-style request into a suspending
 * call: the coroutine resumes with the response's data on success and with null on failure, so
 * callers never get an exception from this path.
 */
package unnamed

import com.elvovel.app.aiCopilot.search.chat.entity.AISearchRole
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AISearchRoleInfoUtil: BaseAIRoleInfoManager<AISearchRole>() {

    override val bizName: String
        get() = "search"

    companion object {
        val instance by lazy { AISearchRoleInfoUtil() }
    }

    override suspend fun fetchRoleInfo(): AISearchRole? {
        return suspendCancellableCoroutine { cont ->
            scopeNet {
                NetServiceHolder.service().getSearchRoleInfo()
            }.success { data ->
                if (cont.isActive) {
                    // The isActive check skips resuming a continuation that has already been
                    // cancelled, on both the success and failure branches.
                    cont.resume(data.data)
                }
            }.failed {
                if (cont.isActive) {
                    cont.resume(null)
                }
            }.launch()
        }
    }

}
