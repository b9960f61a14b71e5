/*
 * Sets up the copilot once per process by preparing the speech recognizer and registering two
 * business actions, and keeps a channel string and a resume provider. Both init and setChannel
 * return the object, so calls can be chained.
 */
package unnamed

import android.app.Application
import com.elvovel.app.aiCopilot.framework.SpeechRecognizerCore
import com.elvovel.app.aiCopilot.resume.AIResumeCopilot
import com.elvovel.app.aiCopilot.resume.ResumeListProvider
import com.elvovel.app.florida.commonlib.ability.Logger

object AICopilotInitializer {
    private var initialized = false
    /**
     * Readable from anywhere but changed only through setChannel.
     */
    var channel = ""
        private set

    private fun registerBizActions() {
        CopilotBizActionRegistry.registerBizAction(CopilotBizAction())
        CopilotBizActionRegistry.registerBizAction(CopilotAssistBizAction())
    }

    // Runs the setup only once; later calls return immediately
    @Synchronized
    fun init(app: Application): AICopilotInitializer {
        if (initialized) return this
        // Set before the setup steps, so if one of them throws, later init calls will not retry.
        initialized = true
        Logger.logD("AICopilotInitializer init")
        SpeechRecognizerCore.prepareSpeechRecognizer(app)
        registerBizActions()
        return this
    }

    fun setOnlineResumeDelegate(getResumeDelegate: ResumeListProvider) {
        AIResumeCopilot.init(getResumeDelegate)
    }

    fun setChannel(channel: String): AICopilotInitializer {
        this.channel = channel
        return this
    }
}
