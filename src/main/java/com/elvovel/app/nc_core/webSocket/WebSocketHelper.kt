/*
 * Keeps one shared OkHttp WebSocket to the push endpoint. It opens lazily when the first
 * RegisterInfo is registered and is cancelled when the last is removed. Socket callbacks update
 * webSocketState and fan out to each registration's listener; text messages go only to
 * registrations whose bizType, subBizType and groupId match the JSON fields. On open, every
 * registration is sent again as a register message, so registrations survive reconnects. Two
 * Runnables on MainHandler drive timing: HeartBeatTask repeats a JSON heartbeat every
 * heartBeatSpace ms, and ReconnectTask reopens the socket after onClosing or onFailure, with a
 * back-off delay, while registrations remain.
 */
package com.elvovel.app.nc_core.webSocket

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.AppUtils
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
import unnamed.DomainConfig
import unnamed.MainHandler
import unnamed.TokenManager
import unnamed.UserInfoManager2

object WebSocketHelper {
    private val tag = "WebSocketHelper"
    private var webSocket: WebSocket? = null
    /**
     * Written by the listener callbacks, connect and reconnect; ReconnectTask and connectIfNeeded
     * read it to decide whether a new socket is needed.
     */
    var webSocketState = LiveWebSocketState.NULL
    private val gson = Gson()
    private val heartBeatTask = HeartBeatTask()
    private val reconnectTask = ReconnectTask()
    /**
     * Copy-on-write lets callbacks iterate while register and unRegister change the set from other
     * threads. RegisterInfo is not a data class, so membership is by instance, and unRegister
     * needs the same object that was registered.
     */
    private val registerInfos = CopyOnWriteArraySet<RegisterInfo>()
    /**
     * Incremented by ReconnectTask before each attempt and reset to 0 in onOpen; scheduleReconnect
     * uses it to pick the back-off delay.
     */
    private var reconnectCount = 0

    /**
     * Milliseconds, used both as OkHttp's ping interval and as the period of the JSON heartbeat:
     * 45000 means one of each roughly every 45 s.
     */
    var heartBeatSpace = 45000L

    private var maxRetries: Int = 3

    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null

    private val socketListener = object : WebSocketListener() {
        // Stops the heartbeat but, unlike onClosing and onFailure, does not schedule a reconnect
        // itself.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            log("onClosed--code:$code,reason:$reason")
            Gio.track("mobileWebSocketError", hashMapOf(
                "webSocketErrorUserID" to UserInfoManager2.userId.toString(),
                "webSocketErrorTime" to System.currentTimeMillis().toString(),
                "webSocketErrorFunc" to "onClosed",
                "webSocketErrorMessage" to "code:$code,reason:$reason"
            ))
            super.onClosed(webSocket, code, reason)
            MainHandler.removeCallbacks(heartBeatTask)
            webSocketState = LiveWebSocketState.CLOSED
            registerInfos.forEach {
                it.listener.onClosed(webSocket, code, reason)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            log("onClosing--code:$code,reason:$reason")
            Gio.track("mobileWebSocketError", hashMapOf(
                "webSocketErrorUserID" to UserInfoManager2.userId.toString(),
                "webSocketErrorTime" to System.currentTimeMillis().toString(),
                "webSocketErrorFunc" to "onClosing",
                "webSocketErrorMessage" to "code:$code,reason:$reason"
            ))
            super.onClosing(webSocket, code, reason)
            webSocketState = LiveWebSocketState.CLOSING
            registerInfos.forEach {
                it.listener.onClosing(webSocket, code, reason)
            }
            // Cancels and clears the current socket, so the later ReconnectTask goes through the
            // connectIfNeeded branch of reconnect.
            scheduleReconnect()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            log("onFailure--throwable:$t,response:$response")
            Gio.track("mobileWebSocketError", hashMapOf(
                "webSocketErrorUserID" to UserInfoManager2.userId.toString(),
                "webSocketErrorTime" to System.currentTimeMillis().toString(),
                "webSocketErrorFunc" to "onFailure",
                "webSocketErrorMessage" to "throwable:$t,response:$response"
            ))
            super.onFailure(webSocket, t, response)
            MainHandler.removeCallbacks(heartBeatTask)
            // CANCELED is one of the states that both ReconnectTask and connectIfNeeded treat as
            // needing a new connection.
            webSocketState = LiveWebSocketState.CANCELED
            registerInfos.forEach {
                it.listener.onFailure(webSocket, t, response)
            }
            scheduleReconnect()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            log("onMessage--$text")
            super.onMessage(webSocket, text)
            // JSONObject throws on text that is not a JSON object. optString returns a String even
            // for missing keys, so a registration whose groupId is null can never match here.
            JSONObject(text).run {
                val bizType = optString("bizType")
                val groupId = optString("groupId")
                val subBizType = optString("subBizType")
                registerInfos.forEach {//确定这条消息属于哪一个串
                    // Compared as strings: a registration with bizType 3 and subBizType 0 matches
                    // a message whose fields read "3" and "0".
                    if (it.groupId == groupId && it.bizType.toString() == bizType && it.subBizType.toString() == subBizType) {
                        val listener = it.listener
                        listener.onMessage(webSocket, text)
                    }
                }
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            log("onOpen--$response")
            super.onOpen(webSocket, response)
            webSocketState = LiveWebSocketState.OPENED
            reconnectCount = 0
            registerInfos.forEach {
                log("register--${buildRegisterMessage(it, true, maskToken = true)}")
                // Every registration is sent again on each open, because the server side starts
                // with none after a reconnect.
                WebSocketHelper.webSocket?.send(buildRegisterMessage(it, true))
                val listener = it.listener
                listener.onOpen(webSocket, response)
            }
        }

        // Binary frames are not filtered by identity; every listener receives them.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            log("onMessage--$bytes")
            super.onMessage(webSocket, bytes)
            registerInfos.forEach {
                it.listener.onMessage(webSocket, bytes)
            }
        }
    }

    /**
     * AppKit.context supplies the version name to buildUrl, buildRegisterMessage and
     * HeartBeatRequestBean, so it must be set before any of them runs.
     */
    fun initContext(context: Context) {
        AppKit.context = context.applicationContext
    }

    fun reconnect() {
        if (webSocket == null) {
            // 第一次连接 或者 cancel 时
            connectIfNeeded()
        } else {
            // The socket is replaced rather than reused, so the URL, and with it the token, is
            // built again.
            webSocketState = LiveWebSocketState.CONNECTING
            webSocket?.cancel()
            val request = Request.Builder().url(buildUrl()).build()
            MainHandler.removeCallbacks(heartBeatTask)
            MainHandler.postDelay(heartBeatTask, heartBeatSpace)
            webSocket = buildOkHttpClient().newWebSocket(request, socketListener)
        }
    }

    /**
     * @param registerInfo 需要注册的业务信息
     */
    fun register(registerInfo: RegisterInfo) {
        // Connecting is asynchronous, so the state is usually still CONNECTING here; in that case
        // the message is sent later from onOpen, after the add below.
        if (registerInfos.isEmpty()) {
            connectIfNeeded()
        }
        if (webSocketState == LiveWebSocketState.OPENED) {
            // 如果已连接，立刻发注册消息
            log("register--${buildRegisterMessage(registerInfo, true, maskToken = true)}")
            webSocket?.send(buildRegisterMessage(registerInfo, true))
        }
        registerInfos.add(registerInfo)
    }

    fun unRegister(registerInfo: RegisterInfo) {
        if (registerInfos.contains(registerInfo))
            registerInfos.remove(registerInfo)
        // The unregister message, requestType 2, is sent even if the instance was not in the set.
        // Once the set is empty, the socket is cancelled and ReconnectTask returns early.
        webSocket?.send(buildRegisterMessage(registerInfo, false))
        if (registerInfos.isEmpty()) {
            cancelConnection()
        }
    }

    private fun cancelConnection() {
        MainHandler.removeCallbacks(heartBeatTask)
        webSocket?.cancel()
    }

    private fun scheduleReconnect() {
        webSocket?.cancel()
        webSocket = null
        MainHandler.removeCallbacks(reconnectTask)
        // Delay by attempt count: 0 gives 500 ms, 1 to 4 give 3000 ms, 5 to 9 give 5000 ms, and 10
        // or more give 8000 ms. After three failed attempts the count is 3, so the wait is 3 s.
        // The removeCallbacks above keeps at most one reconnect pending.
        MainHandler.postDelay(
            task = reconnectTask, delay = when {
                reconnectCount == 0 -> 500L
                reconnectCount < 5 -> 3000L
                reconnectCount < 10 -> 5000L
                else -> 8000L
            }
        )
    }

    /**
     * A new client is built for each connection. pingInterval makes OkHttp send protocol ping
     * frames at the heartbeat period.
     */
    private fun buildOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .pingInterval(heartBeatSpace, TimeUnit.MILLISECONDS)
        return builder.build()
    }

    private fun buildRegisterMessage(info: RegisterInfo, isRegister: Boolean, maskToken: Boolean = false): String {
        val message = WebSocketRegisterBean(
            version = AppUtils.getAppVersionName(AppKit.context),
            requestType = if (isRegister) 1 else 2,// "1"注册  "2" 取消注册
            param = info,
            token = ""
        )
        if (UserInfoManager2.isLogin()) {
            // 用于日志时隐藏 token
            message.token = if (maskToken) "***" else TokenManager.getToken()
        }
        return Gson().toJson(message)
    }

    /**
     * 多级拼接url
     */
    private fun buildUrl(): String {
        // With a login the result looks like
        // domain/api/push/feign/ws?deviceType=3&version=V&token=T&userId=U; without one it stops
        // after version. logUrl has the same shape with *** for the token.
        val httpUrl = DomainConfig.getWebSocketDomain() + "/api/push/feign/ws"
        var url =
            "$httpUrl?deviceType=3&version=${AppUtils.getAppVersionName(AppKit.context)}"
        // 日志中隐藏 token
        var logUrl = url
        if (UserInfoManager2.isLogin() && UserInfoManager2.getUserInfo() != null) {
            val token = TokenManager.getToken()
            val userIdParam = "&userId=${UserInfoManager2.getUserInfo()?.userId ?: 0L}"
            url += "&token=$token$userIdParam"
            logUrl += "&token=***$userIdParam"
        }
        log("url--$logUrl")
        return url
    }

    private fun connectIfNeeded() {
        // Double-checked: a cheap test outside the lock, then the same test inside
        // synchronized(this), so concurrent callers open at most one socket. It connects only when
        // there is no socket or the state is CANCELED or NULL.
        if (webSocket != null && webSocketState != LiveWebSocketState.CANCELED && webSocketState != LiveWebSocketState.NULL) return
        synchronized(this) {
            if (webSocket == null || webSocketState == LiveWebSocketState.CANCELED || webSocketState == LiveWebSocketState.NULL) {
                webSocket = connect()
            }
        }
    }

    private fun connect(): WebSocket {
        val request = Request.Builder().url(buildUrl()).build()
        // Re-arms the heartbeat, so only one heartbeat is pending per connection; the caller
        // stores the returned socket.
        webSocketState = LiveWebSocketState.CONNECTING
        MainHandler.removeCallbacks(heartBeatTask)
        MainHandler.postDelay(heartBeatTask, heartBeatSpace)
        return buildOkHttpClient().newWebSocket(request, socketListener)
    }

    /**
     * The parcel order is bizType, subBizType, groupId, and CREATOR reads in that order.
     * getIdentity gives "ws_biz_3_0_g1" for 3, 0, "g1", and ends in "null" when groupId is null.
     */
    @Keep
    open class WSBizIdentity(
        val bizType: Int = 0,
        val subBizType: Int = 0,
        val groupId: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bizType)
            parcel.writeInt(subBizType)
            parcel.writeString(groupId)
        }

        fun getIdentity() = "ws_biz_${bizType}_${subBizType}_$groupId"

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WSBizIdentity> {
                override fun createFromParcel(parcel: Parcel): WSBizIdentity {
                    return WSBizIdentity(parcel.readInt(), parcel.readInt(), parcel.readString())
                }

                override fun newArray(size: Int): Array<WSBizIdentity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Built with the identity defaults 0, 0 and null.
     */
    open class NCWSMessage(
        val msgType: Int = 0,
        val message: com.alibaba.fastjson.JSONObject? = null
    ) : WSBizIdentity()

    class RegisterInfo(
        bizType: Int,
        groupId: String?,
        @Transient
        var listener: WebSocketListener,
        subBizType: Int = 0
    ) : WSBizIdentity(bizType, subBizType, groupId)

    /**
     * Serialised by Gson for register and unregister messages. userId's default is read from
     * UserInfoManager2 when the bean is created. The parcel fields are written and read in the
     * same order.
     */
    @Keep
    data class WebSocketRegisterBean(
        val version: String,//app版本表
        val requestType: Int,// "1"注册  "2" 取消注册
        var token: String,
        val param: RegisterInfo,
        var userId: String = UserInfoManager2.userId.toString()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(version)
            parcel.writeInt(requestType)
            parcel.writeString(token)
            parcel.writeParcelable(param, flags)
            parcel.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<WebSocketRegisterBean> {
            override fun createFromParcel(parcel: Parcel): WebSocketRegisterBean {
                return WebSocketRegisterBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable(WebSocketRegisterBean::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WebSocketRegisterBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Starts at NULL and moves to CONNECTING in connect or reconnect. Later it moves to OPENED in
     * onOpen, or to CLOSING, CLOSED or CANCELED from the matching callbacks.
     */
    enum class LiveWebSocketState {
        NULL,
        CONNECTING,
        OPENED,
        CLOSING,
        CLOSED,
        CANCELED
    }

    private fun log(msg: String) {
        println("$tag--$msg")
    }

    /**
     * Posts itself again after each run, so it repeats every heartBeatSpace. It stops only when
     * removed in onClosed, onFailure or cancelConnection; connect and reconnect re-arm it. A null
     * socket skips the send.
     */
    private class HeartBeatTask : Runnable {
        override fun run() {
            val heartBeatBean = HeartBeatRequestBean()
            val json = gson.toJson(heartBeatBean)
            log("headrtBeat--$json")
            webSocket?.send(json)
            MainHandler.postDelay(heartBeatTask, heartBeatSpace)
        }
    }

    /**
     * Acts only after CLOSING, CLOSED or CANCELED. If a connection was already restarted, so the
     * state is CONNECTING or OPENED, the run does nothing.
     */
    private class ReconnectTask : Runnable {
        override fun run() {
            if (registerInfos.isEmpty()) return
            when (webSocketState) {
                LiveWebSocketState.CLOSING,
                LiveWebSocketState.CLOSED,
                LiveWebSocketState.CANCELED -> {
                    reconnectCount++
                    reconnect()
                }

                else -> {}
            }
        }
    }

    @Keep
    data class HeartBeatRequestBean(
        val version: String = AppUtils.getAppVersionName(AppKit.context),
        val requestType: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(version)
            parcel.writeInt(requestType)
        }

        companion object CREATOR : Parcelable.Creator<HeartBeatRequestBean> {
            override fun createFromParcel(parcel: Parcel): HeartBeatRequestBean {
                return HeartBeatRequestBean(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<HeartBeatRequestBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Values are explicit and skip 1 and 2, so the ordinal cannot stand in for value.
     */
    enum class BizType(val value: Int) {
        LIVE(0),
        AI_RESUME(3),
        AI_SEARCH(4)
    }
}
