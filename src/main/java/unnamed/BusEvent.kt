package unnamed

import com.elvovel.app.eventlib.Environment

/**
 * 通过 EventBus 发送的具名事件，可带参数；作为 EventMessage 发出，订阅 EventMessage 的页面按事件名接收。
 * environment 为期望接收的环境，不传表示不限。
 */
class BusEvent @JvmOverloads constructor(
    eventName: String,
    params: Map<String, Any?>? = null,
    vararg environment: Environment,
) : EventMessage(eventName, params, Environment.NATIVE, environment.takeIf { it.isNotEmpty() }?.let { arrayOf(*it) })
