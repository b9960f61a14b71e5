package unnamed

import com.elvovel.app.eventlib.Environment
import org.greenrobot.eventbus.EventBus

/**
 * 跨端事件中心的入口：事件与观察者交给 [EventCenterManager]；
 * getDefault() 为原生端的 EventBus。
 */
object EventCenter {

    /**
     * This is the native bus only. Cross-end events use post.
     */
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    fun post(event: BridgeEvent) = EventCenterManager.post(event)

    /**
     * Keep the returned id, because removeObserver accepts only that id.
     */
    fun addObserver(receiveEnvironment: Environment, eventName: String, owner: Any?, observer: EventObserver): String =
        EventCenterManager.addObserver(receiveEnvironment, eventName, owner, observer)

    fun removeObserver(observerId: String) = EventCenterManager.removeObserver(observerId)
}
