package unnamed

import com.elvovel.app.eventlib.Environment

/** 原生端发出、投递给 [extConfig] 各端的事件 */
class ActionEvent @JvmOverloads constructor(
    eventName: String,
    params: Any? = null,
    extConfig: Array<Environment> = Environment.values(),
) : BridgeEvent(eventName, params, Environment.NATIVE, extConfig)
