package unnamed

import com.elvovel.app.eventlib.Environment

/** 发给 [environments] 各端的 [EventMessage] */
class EnvironmentEvent @JvmOverloads constructor(
    eventName: String,
    params: Any? = null,
    environments: Array<Environment> = Environment.values(),
) : EventMessage(eventName, params, Environment.NATIVE, environments)
