/*
 * Supplies a text toast whose view is an inflated TextView holding the message, and whose onToast
 * callback writes the message to the log.
 */
package com.elvovel.app.nc_core.utils.toast

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.ToastLocationInfo
import com.elvovel.app.nc_core.R

class NCTextToaster : NCToaster() {
    private val logTag = "NCToast"
    /**
     * Each read builds a new default ToastLocationInfo.
     */
    override val locationInfo: ToastLocationInfo
        get() = ToastLocationInfo()

    override fun getTag() {
        val tag = NCToaster.Companion.TAG.DEFAULT
    }

    /**
     * The cast requires the layout's root to be a TextView.
     */
    override fun getToastView(message: String): View? {
        return (LayoutInflater.from(AppKit.context)
            .inflate(R.layout.layout_na_toast_text, null) as TextView).apply {
            text = message
        }
    }

    override fun onToast(message: String) {
        Logger.logI(logTag,"showToast: $message")
    }
}
