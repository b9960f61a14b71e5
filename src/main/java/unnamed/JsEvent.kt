package unnamed

/** H5 发给页面的事件，即 [HybridEvent] */
typealias JsEvent = HybridEvent
