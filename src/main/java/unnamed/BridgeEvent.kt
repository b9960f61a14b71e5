package unnamed

import com.elvovel.app.eventlib.Environment

/**
 * 事件中心（[EventCenterManager]）里跨端分发的事件：由 [sendEnvironment] 发出，
 * 只投递给 [receiveEnvironments] 中的各端。
 */
open class BridgeEvent @JvmOverloads constructor(
    val eventName: String,
    val params: Any? = null,
    val sendEnvironment: Environment = Environment.NATIVE,
    val receiveEnvironments: Array<Environment> = Environment.values(),
) {
    /**
     * Written out because an array's own toString shows only its identity; contentToString lists
     * the environments.
     */
    override fun toString(): String =
        "BridgeEvent(eventName=$eventName, params=$params, sendEnvironment=$sendEnvironment, " +
            "receiveEnvironments=${receiveEnvironments.contentToString()})"
}
