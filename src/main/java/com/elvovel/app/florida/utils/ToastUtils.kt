/*
 * Forwards toast calls to Toaster: plain messages with a chosen duration, success and failure
 * messages with duration 0 plus an NCToaster tag value, and cancellation, holding no state itself.
 */
package com.elvovel.app.florida.utils

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.utils.toast.NCToaster
import kotlin.jvm.JvmOverloads

@Deprecated("建议使用Toaster")
object ToastUtils {

    @JvmOverloads
    fun showToast(message: String, duration: Int = 0) {
        Toaster.showToast(message, duration)
    }


    @JvmOverloads
    fun showSuccess(message: String) {
        Toaster.showToast(message, 0, NCToaster.Companion.TAG.SUCCESS.value)
    }

    @JvmOverloads
    fun showFail(message: String) {
        Toaster.showToast(message, 0, NCToaster.Companion.TAG.FAIL.value)
    }

    fun cancelToast() {
        Toaster.cancelToast()
    }

}
