package unnamed

/** 跨端事件，即 [BridgeEvent] */
typealias GlobalEvent = BridgeEvent
