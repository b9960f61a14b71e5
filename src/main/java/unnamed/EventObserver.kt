package unnamed

import com.elvovel.app.eventlib.Environment

/** 事件中心的观察者：收到 [eventName] 事件时回调 */
interface EventObserver {
    /**
     * eventParams may be null. sendEnv tells which end posted the event.
     */
    fun onReceived(eventName: String, eventParams: Any?, sendEnv: Environment, receiveEnv: Array<Environment>)
}
