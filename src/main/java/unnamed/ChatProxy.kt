package unnamed

/** 聊天输入区回调，即 [CommonWordsView] */
typealias ChatProxy = CommonWordsView
