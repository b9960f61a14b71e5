package com.elvovel.app.florida.common.gio

/**
 * Builds the variables of one tracking event: put(key, value)… then get() for Gio.track. A null
 * value is sent as an empty string.
 */
class GIOParams {

    private val params = HashMap<String, Any>()

    fun put(key: String, value: Any?): GIOParams {
        params[key] = value ?: ""
        return this
    }

    fun get(): HashMap<String, Any> = params
}
