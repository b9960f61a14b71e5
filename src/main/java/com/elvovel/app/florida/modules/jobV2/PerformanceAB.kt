/*
 * Keeps one lazily created observer for the app_qz_Tab_ab experiment, registered with ABTest on
 * the first get(), and isA() checks for the A group.
 */
package com.elvovel.app.florida.modules.jobV2

import android.text.TextUtils
import com.elvovel.app.nc_core.utils.ABTest

class PerformanceAB : ABTest.ABObserver() {

    companion object {
        private val INSTANCE by lazy {
            PerformanceAB().also {
                ABTest.register(it)
            }
        }

        fun get() = INSTANCE
    }

    override fun getAbGroupName(): String {
        return "app_qz_Tab_ab"
    }

    fun isA(): Boolean {
        return TextUtils.equals("app_qz_Tab_ab_A", abGroup)
    }
}
