package unnamed

/** 招聘端聊天的文本消息 */
interface INPCTextMessage : TextProvider
