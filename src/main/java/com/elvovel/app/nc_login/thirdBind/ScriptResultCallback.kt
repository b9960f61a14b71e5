/*
 * Resumes a suspended coroutine with the integer that evaluateJavascript returns. Text that is not
 * an integer, such as "null" or "12.5", resumes it with 0.
 */
package com.elvovel.app.nc_login.thirdBind

import android.webkit.ValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ScriptResultCallback(private val continuation: CancellableContinuation<Int>) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        if (continuation.isActive) {
            continuation.resume(value.toIntOrNull() ?: 0)
        }
    }
}
