/*
 * Reports any network error as false to the Boolean callback and ignores the error's details.
 */
package com.elvovel.app.interreview

import com.elvovel.app.network.model.ErrorInfo

internal class BooleanErrorCallback(
    private val callback: ((Boolean) -> Unit)?
) : (ErrorInfo) -> Unit{
    override fun invoke(it: ErrorInfo) {
        callback?.invoke(false)
    }
}
