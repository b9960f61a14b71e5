/*
 * Handles the aiOnlineResumePreview command: it reads a resume id from the command JSON, requests
 * the online resume preview through AIResumeChatApi with a loading indicator, and opens the
 * returned URL in a web page on success.
 */
package unnamed

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.aiCopilot.resume.entity.OnlineResumePreviewUrl
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.netbusiness.model.NCBaseResponse

class OnlineResumePreviewCommand:
    BizAction {
    override fun key(): String = "aiOnlineResumePreview"

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        val resumeId = commandInfo.getString("resumeId")
        // A missing or empty id skips the request but still reports the command as handled.
        if (resumeId.isNullOrEmpty()) {
            return true
        }
        scopeNet {
            AIResumeChatApi.companion.service().getOnlineResumePDF(
                commandInfo.getString("aiChannel"),
                resumeId,
                commandInfo.getString("time")
            )
        }.success {
            openPreviewUrl(it)
        }.showLoading(true).launch()
        return true
    }

    private fun openPreviewUrl(it: NCBaseResponse<OnlineResumePreviewUrl>) {
        if (!it.data?.url.isNullOrEmpty()) {
            WebPageOpener.openWebPage(
                AppKit.context, it.data?.url ?: "")
        }
    }

}
