package unnamed

import com.elvovel.app.eventlib.Environment

/** A named event with its params, sent from one side (native, flutter, web) to the sides that listen. */
class NotificationEvent @JvmOverloads constructor(
    eventName: String,
    params: Any? = null,
    sendEnvironment: Environment = Environment.NATIVE,
    listenEnvironments: Array<Environment> = Environment.values(),
) : BridgeEvent(eventName, params, sendEnvironment, listenEnvironments)
