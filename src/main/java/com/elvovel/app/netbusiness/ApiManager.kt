package com.elvovel.app.netbusiness

import unnamed.ServerTimeSync

/**
 * Shared access to the app's network client; services are created with
 * getClient().createApiService(Api::class.java).
 */
class ApiManager private constructor() {

    /**
     * ServerTimeSync.instance is read on each call rather than held.
     */
    fun getClient(): ServerTimeSync = ServerTimeSync.instance.get()

    companion object {
        @JvmField
        val instance = ApiManager()
    }
}
