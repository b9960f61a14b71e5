package com.elvovel.app.florida.commonlib.ability

import android.app.Activity

/**
 * Forwards to the ILoading given at init.
 */
object Loading {
    /**
     * Until init runs, every call does nothing.
     */
    private var loading: ILoading? = null

    fun init(loading: ILoading) {
        this.loading = loading
    }

    fun startLoading(ac: Activity) {
        loading?.startLoading(ac)
    }

    fun startLoading(ac: Activity, message: String) {
        loading?.startLoading(ac, message)
    }

    fun closeLoading() {
        loading?.closeLoading()
    }
}
