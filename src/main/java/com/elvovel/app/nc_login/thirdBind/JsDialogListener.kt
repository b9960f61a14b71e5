/*
 * Settles a pending JavaScript dialog from a two-button native dialog: cancel rejects the
 * JsResult, OK confirms it, and the button index is ignored.
 */
package com.elvovel.app.nc_login.thirdBind

import android.webkit.JsResult
import unnamed.DialogUtil

class JsDialogListener(private val result: JsResult?) : DialogUtil.DialogCallback {
    override fun onDialogCancel(which: Int) {
        result?.cancel()
    }

    override fun onDialogOK(which: Int) {
        result?.confirm()
    }
}
