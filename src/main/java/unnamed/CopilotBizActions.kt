package unnamed

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.aiCopilot.resume.AIResumeCopilot
import com.elvovel.app.florida.commonlib.utils.ActivityManager

/** The AI copilot registers its actions with the router's action registry. */
typealias CopilotBizActionRegistry = BizActionRegistry

/** The copilot's command action: the online resume preview. */
typealias CopilotBizAction = OnlineResumePreviewCommand

/** Opens the AI resume copilot (guide on first launch, else the chat) from a router command. */
class CopilotAssistBizAction : BizAction {
    override fun key(): String = "aiResumeCopilot"

    override fun act(commandInfo: JSONObject, supplement: Supplement): Boolean {
        // Prefers the top activity, then the supplement's context; with neither, it returns false
        // and calls no callback.
        val ctx = ActivityManager.getTopActivity(true) ?: supplement.context?.get() ?: return false
        AIResumeCopilot.launch(ctx, commandInfo.getString("processScene"), commandInfo.getString("entrance"))
        // Arrival is reported only after the launch call returns.
        supplement.gotoCallBack?.onArrival(supplement)
        return true
    }
}
