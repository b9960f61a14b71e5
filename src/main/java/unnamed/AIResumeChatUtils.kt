/*
 * Turns a callback-based resume upload request into a suspending call that yields the returned
 * chat message, or null when the request fails. The three public functions differ only in which of
 * name, file path and generation URL they fill, leaving the others null. An optional lifecycle
 * owner is passed to the request builder.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.resume.entity.UploadResumeParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object AIResumeChatUtils {

    private suspend fun handlerInitialResume(
        name: String?,
        filePath: String?,
        genUrl: String?,
        owner: LifecycleOwner?
    ): CommonAIChatMessage? = suspendCancellableCoroutine { continuation ->
        NetScope.scopeNet(
            request = {
                val params = UploadResumeParams(name, filePath, genUrl)
                AIResumeApi.service().uploadResume(params)
            }
        ).success {
            // The isActive check skips resuming once the caller's coroutine is cancelled, because
            // a continuation may be resumed only once.
            if (continuation.isActive) continuation.resume(it.data)
        }.failed {
            if (continuation.isActive) continuation.resume(null)
        }.lifecycleOwner(owner)
            .launch()
    }

    suspend fun getResumeWithChat(owner: LifecycleOwner? = null): CommonAIChatMessage? {
        return handlerInitialResume(null, null, null, owner)
    }

    suspend fun uploadLocalResume(fileName: String, cdnResumeUrl: String, owner: LifecycleOwner? = null): CommonAIChatMessage? {
        return handlerInitialResume(fileName, cdnResumeUrl, null, owner)
    }

    suspend fun uploadOnlineResume(genUrl: String, owner: LifecycleOwner? = null): CommonAIChatMessage? {
        return handlerInitialResume(null, null, genUrl, owner)
    }
}
