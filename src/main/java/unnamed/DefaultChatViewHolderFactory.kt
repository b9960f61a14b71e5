package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.biz.message.chat.view.enumvalue.MsgTypeEnum
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatBaseMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatImageMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatInterviewMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatLinkJumpMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatNPEmojiMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatNotificationMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatResumeCardMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatRevokeMessageViewHolder
import com.elvovel.app.nowpick.biz.message.chat.view.viewholder.ChatTextMessageViewHolder
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding

/**
 * viewType 就是消息的 contentShowType（MsgTypeEnum 的 value），每种类型一个 ViewHolder，
 * 未知类型按文本消息展示。
 */
class DefaultChatViewHolderFactory private constructor() : ChatViewHolderFactory {

    /**
     * The show type is the view type, so messages of one type share recycled holders.
     */
    override fun getItemViewType(message: ChatMessageBean): Int = message.contentShowType

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ChatBaseMessageViewHolder {
        // A fresh base layout for every holder, inflated without attaching; RecyclerView attaches
        // it.
        val base = LayoutChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Any type not listed here falls back to the text holder, and viewType is passed on
        // unchanged.
        return when (viewType) {
            MsgTypeEnum.IMAGE.value -> ChatImageMessageViewHolder(base, viewType)
            MsgTypeEnum.NCEMOJI.value -> ChatNPEmojiMessageViewHolder(base, viewType)
            MsgTypeEnum.NOTIFICATION.value -> ChatNotificationMessageViewHolder(base, viewType)
            MsgTypeEnum.RESUME.value -> ChatResumeCardMessageViewHolder(base, viewType)
            MsgTypeEnum.INTERVIEW.value -> ChatInterviewMessageViewHolder(base, viewType)
            MsgTypeEnum.REVOKE.value -> ChatRevokeMessageViewHolder(base, viewType)
            MsgTypeEnum.LINK_JUMP.value -> ChatLinkJumpMessageViewHolder(base, viewType)
            else -> ChatTextMessageViewHolder(base, viewType)
        }
    }

    companion object {
        /**
         * One shared instance, created on first use; the private constructor allows no other.
         */
        @JvmStatic
        val instance: DefaultChatViewHolderFactory by lazy { DefaultChatViewHolderFactory() }
    }
}
