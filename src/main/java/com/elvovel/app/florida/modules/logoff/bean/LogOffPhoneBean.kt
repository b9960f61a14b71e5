/*
 * Serializable flag for a bound phone plus its number; defaults false and empty.
 */
package com.elvovel.app.florida.modules.logoff.bean

import java.io.Serializable

data class LogOffPhoneBean(
    var isBindPhone:Boolean =false,
    var phone: String = ""
): Serializable
