package com.elvovel.app.florida.commonlib.ability

import android.view.View

/**
 * One toast style registered with Toaster: it builds the view for a message and says where it shows.
 */
interface IToaster {
    val locationInfo: ToastLocationInfo

    /**
     * Null makes Toaster show a plain system text toast instead.
     */
    fun getToastView(message: String): View?

    fun onToast(message: String)
}
