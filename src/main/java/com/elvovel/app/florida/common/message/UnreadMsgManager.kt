package com.elvovel.app.florida.common.message

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.Constant
import com.elvovel.app.florida.common.bean.message.UnreadMsg
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the unread counts of the message center per kind (MsgType name or a server key), refreshes
 * them from the server and tells the pages through an [UnreadMsg] event.
 */
class UnreadMsgManager private constructor() {

    companion object {
        private val instance = UnreadMsgManager()

        @JvmStatic
        fun get() = instance
    }

    private val unreadMap = ConcurrentHashMap<String, UnreadMsg>()

    fun getUnread(type: MsgType): UnreadMsg? = getUnread(type.name)

    fun getUnread(key: String): UnreadMsg? = unreadMap[key]

    fun clear(type: MsgType) = clear(type.name)

    fun clear(key: String?) {
        key ?: return
        unreadMap.remove(key)
        notifyChanged()
    }

    fun clearAll() {
        unreadMap.clear()
        notifyChanged()
    }

    /**
     * Fetches the counts. The answer maps each kind to a number, or to an object with unreadCount,
     * hasUnreadPoint and showCount.
     */
    fun pullUnreadMsg() {
        GlobalScope.launch(Dispatchers.IO) {
            val data = KcHttpRequest().path(Constant.URL_GET_UNREAD_COUNT).executeAsString().success?.data
            val json = runCatching { JSON.parseObject(data) }.getOrNull() ?: return@launch
            // The pages pull again when told, so only a change is told.
            val before = HashMap(unreadMap)
            var total = 0L
            json.forEach { (key, value) ->
                val item = when (value) {
                    is Number -> UnreadMsg(key, value.toLong(), value.toLong() > 0)
                    is JSONObject -> UnreadMsg(
                        key,
                        value.getLongValue("unreadCount"),
                        value.getBooleanValue("hasUnreadPoint"),
                        value.getBoolean("showCount") ?: true,
                    )
                    else -> null
                } ?: return@forEach
                unreadMap[key] = item
                if (key != MsgType.TOTAL.name) total += item.unreadCount
            }
            if (!json.containsKey(MsgType.TOTAL.name)) {
                unreadMap[MsgType.TOTAL.name] = UnreadMsg(MsgType.TOTAL.name, total, total > 0)
            }
            if (unreadMap != before) notifyChanged()
        }
    }

    private fun notifyChanged() {
        EventBus.getDefault().post(unreadMap[MsgType.TOTAL.name] ?: UnreadMsg(MsgType.TOTAL.name))
    }
}
