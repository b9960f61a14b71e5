package unnamed

import android.view.ViewGroup
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatBaseMessageViewHolder

/** 聊天列表按消息得到 viewType，再按 viewType 创建对应的消息 ViewHolder */
interface ChatViewHolderFactory {
    fun getItemViewType(message: ChatMessageBean): Int

    /**
     * viewType values come from getItemViewType, so both methods must use the same mapping.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): ChatBaseMessageViewHolder
}
