package com.elvovel.app.florida.commonlib.ability

import android.app.Activity

/**
 * A loading indicator that Loading shows and closes.
 */
interface ILoading {
    fun startLoading(ac: Activity)

    fun startLoading(ac: Activity, message: String)

    /**
     * Takes no activity, so an implementation tracks what it showed.
     */
    fun closeLoading()
}
