package unnamed

/** 招聘端聊天的系统通知消息（可带跳转的文字段落） */
interface INPCSystemNotifyMessage : RouterTextProvider
