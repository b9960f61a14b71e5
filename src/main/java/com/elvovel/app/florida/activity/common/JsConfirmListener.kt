/*
 * Passes a dialog's OK and Cancel choices to a JavaScript dialog's JsResult, confirming or
 * cancelling it so the page can continue.
 */
package com.elvovel.app.florida.activity.common

import android.webkit.JsResult
import unnamed.DialogUtil

class JsConfirmListener(private val result: JsResult) : DialogUtil.DialogCallback {
    override fun onDialogOK(which: Int) {
        result.confirm()
    }

    override fun onDialogCancel(which: Int) {
        result.cancel()
    }
}
