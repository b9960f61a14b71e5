package com.elvovel.app.florida.common.utils

import unnamed.DeviceInfo

/**
 * The id of this installation for services that need one before (or without) a login.
 */
object UserIdUtils {

    @JvmStatic
    fun getNowcoderId(): String = DeviceInfo.getNowcoderId()
}
