/*
 * Records the message and option id before dispatching a non-empty alink through
 * BizActionRegistry, so handlers reached from it can read them; empty or null alinks change
 * nothing.
 */
package unnamed

import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage

object AiCopilotState {
    var currMsg : CommonAIChatMessage? = null
        private set

    var currOptionId : String? = null
        private set

    fun handleAlinkRouter(msg: CommonAIChatMessage,optionId:String?,alinkStr:String?) {
        if (alinkStr.isNullOrEmpty()) {
            return
        }
        
        this.currMsg = msg
        this.currOptionId = optionId
        BizActionRegistry.handle(alinkStr)
    }
}
