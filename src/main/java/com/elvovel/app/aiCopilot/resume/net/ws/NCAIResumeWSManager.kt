/*
 * Registers one listener with WebSocketHelper for the AI resume business type and a given group
 * id. Each non-blank text frame that parses as JSON is re-posted on the default EventBus as an
 * AIWSEvent carrying its "msgType" integer and its "message" object. connectWebSocket stores the
 * registration so that stopWebSocket can unregister the same info later. Calling stopWebSocket
 * before any connect does nothing.
 */
package com.elvovel.app.aiCopilot.resume.net.ws

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.webSocket.WebSocketHelper
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus

object NCAIResumeWSManager {

    /**
     * Each connect overwrites this, so stopWebSocket unregisters only the most recent
     * registration.
     */
    private var registerInfo: WebSocketHelper.RegisterInfo? = null

    private val messageListener = MessageListener()

    fun connectWebSocket(groupId: String) {
        registerInfo = WebSocketHelper.RegisterInfo(
            WebSocketHelper.BizType.AI_RESUME.value,
            groupId,
            messageListener,
            AICopilotWebSocketSubBIZType.ZHIYE_RESUME_AI_WRITTEN.type
        )
        WebSocketHelper.register(registerInfo!!)
    }

    fun stopWebSocket() {
        registerInfo?.let {
            WebSocketHelper.unRegister(it)
        }
    }

    private class MessageListener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text.isNotBlank()) {
                super.onMessage(webSocket, text)
                val json = JsonUtils.parseFastJSONObject(text)
                if (json != null) {
                    // fastjson's getIntValue gives 0 when "msgType" is absent, and message is null
                    // when "message" is not an object.
                    EventBus.getDefault().post(AIWSEvent(json.getIntValue("msgType"), json.getJSONObject("message")))
                }
            }
        }
    }

    data class AIWSEvent(val msgType: Int, val message: JSONObject?)

    enum class AICopilotWebSocketSubBIZType(val type: Int) {
        ZHIYE_RESUME_AI_WRITTEN(5),
    }
}
