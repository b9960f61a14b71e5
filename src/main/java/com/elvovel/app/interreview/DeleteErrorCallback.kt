/*
 * Turns every network error into a false result and discards the error itself.
 */
package com.elvovel.app.interreview

import com.elvovel.app.network.model.ErrorInfo

internal class DeleteErrorCallback(
    private val callback: ((Boolean) -> Unit)?
) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        callback?.invoke(false)
    }
}
