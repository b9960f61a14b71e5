package unnamed

/** 要求 [to] 中的页面关闭的 Hybrid 事件 */
class FinishEvent : HybridEvent()
