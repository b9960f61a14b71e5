package com.elvovel.app.eventlib

import unnamed.EventMessage

/**
 * An event the native side sends to other terminals (terminalFrom, e.g. the hybrid pages) through
 * the event bus.
 */
class NCCommonEvent @JvmOverloads constructor(
    eventName: String,
    params: Any? = null,
    terminalFrom: Array<Environment>? = null
) : EventMessage(eventName, params, Environment.NATIVE, terminalFrom)
