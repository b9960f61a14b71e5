package unnamed

/** 新增了聊天常用语 */
class CommonWordsAddedEvent
