package unnamed

/** 聊天常用语有增删改 */
class CommonWordsChangedEvent
