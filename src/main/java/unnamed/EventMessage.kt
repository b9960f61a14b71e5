package unnamed

import com.elvovel.app.eventlib.Environment

/**
 * 通过 EventBus 发给原生端的事件消息：事件名、参数与发送端环境。
 */
open class EventMessage @JvmOverloads constructor(
    val eventName: String,
    val params: Any? = null,
    val sendEnvironment: Environment = Environment.NATIVE,
    /** 期望接收的环境，空表示不限 */
    val targetEnvironment: Array<Environment>? = null,
) {
    /**
     * targetEnvironment is left out. params is printed through its own toString.
     */
    override fun toString(): String =
        "EventMessage(eventName=$eventName, params=$params, sendEnvironment=$sendEnvironment)"
}
