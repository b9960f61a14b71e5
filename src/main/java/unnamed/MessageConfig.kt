package unnamed

import com.elvovel.app.messageKit.enums.MessageStatusEnum

/** What the header cell of a chat message shows: the sender's avatar, the send state and the time. */
data class MessageConfig(
    val headUrl: String? = null,
    val msgSender: String = "",
    val msgStatus: MessageStatusEnum,
    val createTime: Long? = null,
    val preMsgTime: Long? = null,
)
