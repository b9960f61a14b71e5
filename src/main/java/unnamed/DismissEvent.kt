package unnamed

/** 关闭当前 Hybrid 弹层页面 */
class DismissEvent
