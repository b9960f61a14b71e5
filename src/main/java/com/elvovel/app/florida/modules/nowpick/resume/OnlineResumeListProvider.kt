package com.elvovel.app.florida.modules.nowpick.resume

import com.elvovel.app.aiCopilot.resume.AIResumeCopilot
import com.elvovel.app.aiCopilot.resume.ResumeListProvider
import com.elvovel.app.florida.modules.nowpick.resume.api.ResumeUploadAPI
import unnamed.NetScope

/**
 * The user's online resumes for the AI resume copilot's select panel, registered at start through
 * AICopilotInitializer.setOnlineResumeDelegate. A failed request shows its error tip and opens no
 * panel.
 */
object OnlineResumeListProvider : ResumeListProvider {
    override fun getResumeList(callback: (List<AIResumeCopilot.Resume>) -> Unit) {
        // The callback runs only on success, so a failed request opens no panel.
        NetScope.scopeNet {
            ResumeUploadAPI.service.getOnlineResumeList()
        }.success { res ->
            callback(res.data?.resumeList?.map { AIResumeCopilot.Resume(it.resumeId, it.resumeName) } ?: emptyList())
        }.launch()
    }
}
