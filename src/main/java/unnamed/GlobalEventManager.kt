package unnamed

/** 跨端事件中心，即 [EventCenterManager] */
typealias GlobalEventManager = EventCenterManager
