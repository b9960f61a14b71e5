package com.elvovel.app.florida.activity.common

import android.webkit.JsResult
import unnamed.wx0

/**
 * Bridges dialog buttons to the JavaScript confirm result so the page's confirm() call always gets
 * an answer.
 */
class JsConfirmListener(private val result: JsResult) : wx0.a {
    override fun onDialogOK(which: Int) {
        result.confirm()
    }

    override fun onDialogCancel(which: Int) {
        result.cancel()
    }
}
