/*
 * IOException subclass carrying an error code, -1 until set, and optional raw response text.
 */
package com.elvovel.app.netbusiness.exception

import java.io.IOException

open class HttpBaseException : IOException {
    var errorCode: Int = -1
    var responseData: String? = null

    /**
     * The other constructors delegate here first, then overwrite the defaults.
     */
    constructor(msg: String?) : super(msg)

    constructor(msg: String?, eCode: Int) : this(msg) {
        errorCode = eCode
    }

    constructor(msg: String?, eCode: Int, response: String?) : this(msg) {
        errorCode = eCode
        responseData = response
    }

}
