package unnamed

/** 向 EventBus 发送事件，即 [EventBusHelper] */
typealias EventBusHost = EventBusHelper
