package com.elvovel.app.florida.modules.liveList.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.webSocket.WebSocketHelper
import com.elvovel.app.florida.modules.live.viewModel.LiveWebSocketViewModel.LiveWsMsgType
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The live list's push channel for the live on top: status and hot value frames of that live, read
 * the same way as in the live room ("msgType" and its payload in "message").
 */
class LiveListWebSocketViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Status and hot value frames are posted whole as LiveListMessage, not as single fields as in
     * the live room.
     */
    val liveStatusLiveData = MutableLiveData<LiveListMessage>()

    val hotValueLiveData = MutableLiveData<LiveListMessage>()

    private var registerInfo: WebSocketHelper.RegisterInfo? = null

    private val gson = Gson()

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Any frame that fails to parse is dropped, and the socket thread never sees the
            // exception.
            runCatching {
                val json = JsonParser.parseString(text).asJsonObject
                // A frame without "message" ends here. A string payload is parsed again as JSON.
                val message = json.get("message")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it } ?: return
                // Only LIVE_STATUS and HOT_VALUE are read; barrage and other kinds are ignored on
                // the list.
                when (json.get("msgType").asInt) {
                    LiveWsMsgType.LIVE_STATUS.value -> liveStatusLiveData.postValue(gson.fromJson(message, LiveListMessage::class.java))
                    LiveWsMsgType.HOT_VALUE.value -> hotValueLiveData.postValue(gson.fromJson(message, LiveListMessage::class.java))
                }
            }
        }
    }

    fun connectWebSocket(liveId: String) {
        // Leave any previous live first, so only the live now on top stays registered.
        stopWebSocket()
        registerInfo = WebSocketHelper.RegisterInfo(WebSocketHelper.BizType.LIVE.value, liveId, listener).also {
            WebSocketHelper.register(it)
        }
    }

    fun stopWebSocket() {
        registerInfo?.let { WebSocketHelper.unRegister(it) }
        registerInfo = null
    }

    fun checkReconnect() {
        registerInfo ?: return
        if (WebSocketHelper.webSocketState != WebSocketHelper.LiveWebSocketState.OPENED
            && WebSocketHelper.webSocketState != WebSocketHelper.LiveWebSocketState.CONNECTING) {
            WebSocketHelper.reconnect()
        }
    }

    override fun onCleared() {
        stopWebSocket()
        super.onCleared()
    }
}
