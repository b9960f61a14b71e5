package unnamed

/** 发给指定各端的事件，即 [EnvironmentEvent] */
typealias BroadcastEventMessage = EnvironmentEvent
