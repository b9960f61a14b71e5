package unnamed

import com.elvovel.app.messageKit.itemModel.BaseMsgViewHolder

/** 聊天消息列表项的基类，同 [BaseMsgItemModel] */
abstract class BaseItemModel<VH : BaseMsgViewHolder<*>>(message: ChatMessage) : BaseMsgItemModel<VH>(message)
