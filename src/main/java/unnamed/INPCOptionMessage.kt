package unnamed

import com.elvovel.app.messageKit.entity.MsgSingleOption

/** 招聘端聊天里带选项的消息：标题、正文、可选项与已选项 id */
interface INPCOptionMessage : ChatMessage {
    val content: String

    /**
     * The options list is nullable, so readers must handle a message with none.
     */
    val options: List<MsgSingleOption>?

    val selectedId: Int

    val msgTitle: String
}
