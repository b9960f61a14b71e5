package unnamed

/** H5 发给聊天输入框的事件，即 [HybridEvent] */
typealias ChatMessageEvent = HybridEvent
