package unnamed

/** 具名事件请求，即 [EventMessage] */
typealias EventRequest = EventMessage
