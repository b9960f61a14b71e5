package unnamed

/** 招聘端聊天的撤回消息 */
interface INPCRevokeMessage : RevokeMessage
