package unnamed

/** 关闭当前的 Flutter 弹层 */
class CloseEvent
