package unnamed

/** 关闭底部弹窗 */
class DialogCloseEvent
