/*
 * Keeps one shared OkHttp WebSocket to a push endpoint and shares it among subscribers, each
 * described by a RegisterInfo that carries its own listener. register opens the socket when the
 * first subscriber arrives, and onOpen sends a JSON register frame for every subscriber in the
 * set, so subscriptions are restored after each reconnect. Incoming text frames go only to
 * subscribers whose bizType, groupId and subBizType match the message. Closing or failure drops
 * the socket and schedules ReconnectRunnable on WorkThread, with a delay that grows with
 * retryTimes. HeartBeatRunnable reposts itself to send a heartbeat frame every heartBeatSpace ms,
 * and unRegister of the last subscriber stops the heartbeat and cancels the socket.
 */
package com.elvovel.app.florida.common.webSocket

import com.google.gson.Gson
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.WorkThread
import com.elvovel.app.nc_core.trace.Gio
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import unnamed.EnvConfig
import unnamed.TokenManager
import unnamed.UserManager

object WebSocketHelper {

    private const val TAG = "WebSocketHelper"

    private const val versionCodeName = "3.27.69"

    enum class BizType(val value: Int) {
        LIVE(0)
    }

    private val mUrl = EnvConfig.getWebSocketDomain() + "/api/push/feign/ws"

    data class HeartBeatRequestBean(
        val version: String = versionCodeName,
        val requestType: Int = 0
    )

    private fun getRegisterStr(info: RegisterInfo, isRegister: Boolean): String {
        val registerBean = WebSocketRegisterBean(
            versionCodeName, if (isRegister) 1 else 2,
            "", info
        )
        if (UserManager.isLogin()) {
            registerBean.token = TokenManager.getToken()
        }
        return Gson().toJson(registerBean)
    }

    /**
     * Counts reconnect attempts since the last successful open. ReconnectRunnable increments it,
     * onOpen resets it to 0, and checkReconnectWhenFailure uses it to pick the delay.
     */
    private var retryTimes = 0

    private val gson = Gson()

    enum class LiveWebSocketState {
        //空
        NULL,
        //连接中
        CONNECTING,

        //已开启
        OPENED,

        //关闭中
        CLOSING,

        //已关闭
        CLOSED,

        //失败
        CANCELED
    }

    /**
     * The listener callbacks and both connect paths write this state. getWebSocket and
     * ReconnectRunnable read it to decide whether a new socket is needed.
     */
    var webSocketState = LiveWebSocketState.NULL

    /**
     * 45s发送一次心跳
     */
    var heartBeatSpace = 45 * 1000L

    /**
     * 注册信息
     */
    data class RegisterInfo(
        val bizType: Int,
        val groupId: String,
        @Transient
        var listener: WebSocketListener, val subBizType: Int = 0
    )

    /**
     * Wire shape of a register or unregister frame. token is a var so getRegisterStr can set it
     * after construction.
     */
    data class WebSocketRegisterBean(
        val version: String, val requestType: Int, var token: String,
        val param: RegisterInfo
    )

    private val mHeartBeatRunnable = HeartBeatRunnable()
    private val mReconnectRunnable = ReconnectRunnable()
    /**
     * A copy-on-write set lets the callbacks iterate subscribers while register or unRegister
     * change the set from another thread. Data-class equality means two RegisterInfo with equal
     * fields, listener included, count as one entry.
     */
    private val mRegisterInfos = CopyOnWriteArraySet<RegisterInfo>()

    private class HeartBeatRunnable: Runnable {
        override fun run() {
            val jsonData = gson.toJson(HeartBeatRequestBean())
            log("headrtBeat--$jsonData")
            webSocket?.send(jsonData)
            // Reposting itself turns one post into a fixed-interval loop. It stops only when
            // removeCallbacks runs in onClosed, onFailure or cancel, or before a fresh post in
            // initWebSocket or reconnect.
            WorkThread.postDelay(mHeartBeatRunnable, heartBeatSpace)
        }
    }

    private class ReconnectRunnable: Runnable {
        override fun run() {
            // Acts only if someone is still subscribed and the socket is down. If a socket reached
            // OPENED or CONNECTING in the meantime, this run does nothing.
            if (mRegisterInfos.isNotEmpty() && (webSocketState == LiveWebSocketState.CLOSING
                        || webSocketState == LiveWebSocketState.CLOSED
                        || webSocketState == LiveWebSocketState.CANCELED)) {
                retryTimes++
                reconnect()
            }
        }
    }

    private var webSocket: WebSocket? = null

    /**
     * One lazily created listener serves every socket this object creates, so callbacks from an
     * old socket and from its replacement all arrive here.
     */
    private val webSocketListener by lazy {
        object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                log("onClosed--code:$code,reason:$reason")
                Gio.track("mobileWebSocketError", hashMapOf(
                    "webSocketErrorUserID" to UserManager.getUserId().toString(),
                    "webSocketErrorTime" to System.currentTimeMillis().toString(),
                    "webSocketErrorFunc" to "onClosed",
                    "webSocketErrorMessage" to "code:$code,reason:$reason"
                ))

                super.onClosed(webSocket, code, reason)
                WorkThread.removeCallbacks(mHeartBeatRunnable)
                // The heartbeat is stopped before the state changes and subscribers are told. No
                // reconnect is scheduled here; the earlier onClosing has already done that.
                webSocketState = LiveWebSocketState.CLOSED
                for (registerInfo in mRegisterInfos) {
                    registerInfo.listener.onClosed(webSocket, code, reason)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                log("onClosing--code:$code,reason:$reason")
                Gio.track("mobileWebSocketError", hashMapOf(
                    "webSocketErrorUserID" to UserManager.getUserId().toString(),
                    "webSocketErrorTime" to System.currentTimeMillis().toString(),
                    "webSocketErrorFunc" to "onClosing",
                    "webSocketErrorMessage" to "code:$code,reason:$reason"
                ))

                super.onClosing(webSocket, code, reason)
                webSocketState = LiveWebSocketState.CLOSING
                for (registerInfo in mRegisterInfos) {
                    registerInfo.listener.onClosing(webSocket, code, reason)
                }
                // Reconnect starts at onClosing instead of waiting for onClosed, because
                // checkReconnectWhenFailure cancels and clears the socket at once.
                checkReconnectWhenFailure()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                log("onFailure--throwable:$t,response:$response")
                Gio.track("mobileWebSocketError", hashMapOf(
                    "webSocketErrorUserID" to UserManager.getUserId().toString(),
                    "webSocketErrorTime" to System.currentTimeMillis().toString(),
                    "webSocketErrorFunc" to "onFailure",
                    "webSocketErrorMessage" to "throwable:$t,response:$response"
                ))

                super.onFailure(webSocket, t, response)
                WorkThread.removeCallbacks(mHeartBeatRunnable)
                webSocketState = LiveWebSocketState.CANCELED
                for (registerInfo in mRegisterInfos) {
                    registerInfo.listener.onFailure(webSocket, t, response)
                }
                checkReconnectWhenFailure()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                log("onMessage--$text")
                super.onMessage(webSocket, text)
                // A text frame that is not valid JSON makes JSONObject throw. optString returns ""
                // for a missing key, and "" never equals a number's toString, so such a message
                // reaches no one.
                val jsonObject = JSONObject(text)
                val optBizType = jsonObject.optString("bizType")
                val optGroupId = jsonObject.optString("groupId")
                val optSubBizType = jsonObject.optString("subBizType")
                mRegisterInfos.forEach {
                    // Example: {"bizType":0,"groupId":"g1","subBizType":0} gives "0", "g1" and
                    // "0", which matches RegisterInfo(0, "g1", listener) with the default
                    // subBizType 0.
                    if (it.groupId == optGroupId && it.bizType.toString() == optBizType
                        && it.subBizType.toString() == optSubBizType) {
                        it.listener.onMessage(webSocket, text)
                    }
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                log("onOpen--$response")
                super.onOpen(webSocket, response)
                webSocketState = LiveWebSocketState.OPENED
                retryTimes = 0
                for (registerInfo in mRegisterInfos) {
                    log("register--${getRegisterStr(registerInfo, true)}")
                    // The frame goes through the field rather than the callback's webSocket
                    // parameter, so it lands on whichever socket the field holds at that moment.
                    this@WebSocketHelper.webSocket?.send(getRegisterStr(registerInfo, true))
                    registerInfo.listener.onOpen(webSocket, response)
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                log("onMessage--$bytes")
                super.onMessage(webSocket, bytes)
                // Binary frames are not filtered; every subscriber receives them.
                for (registerInfo in mRegisterInfos) {
                    registerInfo.listener.onMessage(webSocket, bytes)
                }
            }
        }
    }

    private fun checkReconnectWhenFailure() {
        webSocket?.cancel()
        webSocket = null
        // Clearing any pending reconnect before posting means back-to-back calls, such as
        // onClosing followed by onFailure, leave one scheduled attempt.
        WorkThread.removeCallbacks(mReconnectRunnable)
        // Delays: retryTimes 0 waits 500 ms, 1–4 wait 3 s, 5–9 wait 5 s, and 10 or more wait 8 s.
        // The first failure after an open waits 0.5 s; the next waits 3 s, since ReconnectRunnable
        // has by then raised retryTimes to 1.
        val reconnectDelayTime = when {
            retryTimes == 0 -> {
                500L
            }
            retryTimes < 5 -> {
                3000L
            }
            retryTimes < 10 -> {
                5000L
            }
            else -> {
                8000L
            }
        }
        WorkThread.postDelay(mReconnectRunnable, reconnectDelayTime)
    }

    /**
     * Builds a fresh client that pings at heartBeatSpace, and starts the app-level heartbeat one
     * interval after the connect begins.
     */
    private fun initWebSocket(): WebSocket {
        val clientBuild = OkHttpClient.Builder()
            .pingInterval(heartBeatSpace, TimeUnit.MILLISECONDS)
            .build()
        val request = Request.Builder()
            .url(getUrl())
            .build()
        webSocketState = LiveWebSocketState.CONNECTING
        WorkThread.removeCallbacks(mHeartBeatRunnable)
        WorkThread.postDelay(mHeartBeatRunnable, heartBeatSpace)
        return clientBuild.newWebSocket(request, webSocketListener)
    }

    private fun getUrl(): String {
        // A token and userId are appended only when the user is logged in and user info exists. A
        // missing userId falls back to 0.
        var url = "$mUrl?deviceType=3&version=$versionCodeName"
        if (UserManager.isLogin() && UserManager.getUserInfo() != null) {
            val token = TokenManager.getToken()
            val userId = UserManager.getUserInfo()?.userId ?: 0L
            url = "$url&token=$token&userId=$userId"
        }
        log("url--$url")
        return url
    }

    private fun log(message: String) {
        PalLog.printI(TAG, "-----------------------------\n$message")
    }

    fun getWebSocket() {
        // The outer check skips the lock in the common case. The inner check repeats it so two
        // callers that both passed cannot each build a socket.
        if (webSocket == null || webSocketState == LiveWebSocketState.CANCELED
            || webSocketState == LiveWebSocketState.NULL) {
            synchronized(this@WebSocketHelper) {
                if (webSocket == null || webSocketState == LiveWebSocketState.CANCELED
                    || webSocketState == LiveWebSocketState.NULL) {
                    webSocket = initWebSocket()
                }
            }
        }
    }

    /**
     * If no socket exists, this defers to getWebSocket. Otherwise it replaces the socket directly,
     * and unlike initWebSocket the new client sets no pingInterval.
     */
    fun reconnect() {
        if (webSocket == null) {
            getWebSocket()
        } else {
            webSocketState = LiveWebSocketState.CONNECTING
            webSocket?.cancel()
            webSocket = null
            val request = Request.Builder()
                .url(getUrl())
                .build()
            WorkThread.removeCallbacks(mHeartBeatRunnable)
            WorkThread.postDelay(mHeartBeatRunnable, heartBeatSpace)
            webSocket = OkHttpClient.Builder().build().newWebSocket(request, webSocketListener)
        }
    }

    fun register(registerInfo: RegisterInfo) {
        // The first subscriber opens the connection, and the state is then CONNECTING. Its frame
        // is not sent here; onOpen sends it later because the info is already in the set.
        if (mRegisterInfos.isEmpty()) getWebSocket()
        if (webSocketState == LiveWebSocketState.OPENED) {
            log("register--${getRegisterStr(registerInfo, true)}")
            webSocket?.send(getRegisterStr(registerInfo, true))
        }
        mRegisterInfos.add(registerInfo)
    }

    fun unRegister(registerInfo: RegisterInfo) {
        if (mRegisterInfos.contains(registerInfo)) {
            mRegisterInfos.remove(registerInfo)
        }
        // The unregister frame is sent even when registerInfo was never in the set.
        webSocket?.send(getRegisterStr(registerInfo, false))
        if (mRegisterInfos.isEmpty()) {
            // When the last subscriber leaves, the connection is shut down.
            this.cancel()
        }
    }

    /**
     * cancel leaves the webSocket field and the state untouched. If a failure callback follows, it
     * clears the field, and the reconnect it schedules is skipped while the set is empty.
     */
    private fun cancel() {
        WorkThread.removeCallbacks(mHeartBeatRunnable)
        webSocket?.cancel()
    }


}
