package unnamed

/** 事件中心的观察者，即 [EventObserver] */
typealias EventReceiver = EventObserver
