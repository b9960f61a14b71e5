package com.elvovel.app.florida.modules.live.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.webSocket.WebSocketHelper
import com.elvovel.app.florida.modules.live.bean.webSocket.BarrageMsgBean
import com.elvovel.app.florida.modules.live.bean.webSocket.LotteryStatusMsg
import com.elvovel.app.florida.modules.live.bean.webSocket.MsgLevel
import com.elvovel.app.florida.modules.live.bean.webSocket.SwitchLineMsg
import com.elvovel.app.florida.modules.liveList.viewModel.LiveListMessage
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import unnamed.UserManager

/**
 * The live room's push channel: registers the room on the shared socket (WebSocketHelper, group = live
 * id) and turns each frame into the LiveData of its kind. A frame carries "msgType" (LiveWsMsgType)
 * and its payload in "message". Frames arrive on OkHttp's thread, so values are posted.
 */
class LiveWebSocketViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * value is the number carried in a frame's "msgType". dispatch ignores frames with any other
     * number.
     */
    enum class LiveWsMsgType(val value: Int) {
        BARRAGE(1),
        LIVE_STATUS(2),
        HOT_VALUE(3),
        LOTTERY_STATUS(4),
        PROCESS_UPDATE(5),
        SWITCH_LINE(6),
    }

    /** A new free barrage message. */
    val newMsgComing = MutableLiveData<BarrageMsgBean?>()

    /** A pinned barrage message. */
    val receivedTopMsgLiveData = MutableLiveData<BarrageMsgBean?>()

    /** 1: the live has started, 2: the live has finished. */
    val liveStatusLiveData = MutableLiveData<Int>()

    val hotValueLiveData = MutableLiveData<Int>()

    val lotteryStatusMsgLiveData = MutableLiveData<LotteryStatusMsg?>()

    val liveProcessUpdateLiveData = MutableLiveData<Boolean>()

    val switchLineMsgLiveData = MutableLiveData<SwitchLineMsg?>()

    /**
     * Non-null only while this room is registered. checkReconnect does nothing without it.
     */
    private var registerInfo: WebSocketHelper.RegisterInfo? = null

    private val gson = Gson()

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // A frame that is not a JSON object, lacks msgType or fails to map to its bean is
            // dropped. runCatching keeps the exception off the socket thread.
            runCatching {
                val json = JsonParser.parseString(text).asJsonObject
                // The payload may come as an object or as a JSON string.
                val message = json.get("message")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
                // Frames without "message" are ignored, even PROCESS_UPDATE, whose payload is
                // never read.
                if (message != null) dispatch(json.get("msgType").asInt, message)
            }
        }
    }

    private fun dispatch(msgType: Int, message: JsonElement) {
        when (msgType) {
            LiveWsMsgType.BARRAGE.value -> gson.fromJson(message, BarrageMsgBean::class.java)?.let {
                // A TOP-level barrage goes to the pinned slot; any other level goes to the free
                // list.
                if (it.level == MsgLevel.TOP.value) receivedTopMsgLiveData.postValue(it) else newMsgComing.postValue(it)
            }
            LiveWsMsgType.LIVE_STATUS.value -> liveStatusLiveData.postValue(gson.fromJson(message, LiveListMessage::class.java).status)
            LiveWsMsgType.HOT_VALUE.value -> hotValueLiveData.postValue(gson.fromJson(message, LiveListMessage::class.java).hotValue)
            LiveWsMsgType.LOTTERY_STATUS.value -> lotteryStatusMsgLiveData.postValue(gson.fromJson(message, LotteryStatusMsg::class.java))
            // Only the arrival matters here; the payload is not parsed.
            LiveWsMsgType.PROCESS_UPDATE.value -> liveProcessUpdateLiveData.postValue(true)
            LiveWsMsgType.SWITCH_LINE.value -> switchLineMsgLiveData.postValue(gson.fromJson(message, SwitchLineMsg::class.java))
        }
    }

    /** Registers the room; a room already registered is left first. */
    fun connectWebSocket(liveId: String) {
        // Leaving first keeps this listener registered for one room at a time, so switching rooms
        // does not add a second registration.
        stopWebSocket()
        registerInfo = WebSocketHelper.RegisterInfo(WebSocketHelper.BizType.LIVE.value, liveId, listener).also {
            WebSocketHelper.register(it)
        }
    }

    fun stopWebSocket() {
        registerInfo?.let { WebSocketHelper.unRegister(it) }
        registerInfo = null
    }

    /** Back from the background: reconnects a registered room whose socket has dropped. */
    fun checkReconnect() {
        registerInfo ?: return
        // Only a socket that is neither open nor connecting is reconnected, so repeated resumes do
        // not start parallel connects.
        if (WebSocketHelper.webSocketState != WebSocketHelper.LiveWebSocketState.OPENED
            && WebSocketHelper.webSocketState != WebSocketHelper.LiveWebSocketState.CONNECTING) {
            WebSocketHelper.reconnect()
        }
    }

    /** Shows a local test message in the barrage list, sent by the current user. */
    fun mockSendMsg() {
        // Set with value, not posted, so this must be called on the main thread.
        newMsgComing.value = BarrageMsgBean(
            content = "mock ${System.currentTimeMillis()}",
            createTime = System.currentTimeMillis(),
            userId = UserManager.getUserId(),
        )
    }

    override fun onCleared() {
        // Unregisters before the view model goes away, so the shared socket stops calling this
        // listener.
        stopWebSocket()
        super.onCleared()
    }
}
