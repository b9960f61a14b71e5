/*
 * Reads the "search_tab_simple" experiment group. Both flags are true only when the group is the
 * string "true", so they always agree.
 */
package com.elvovel.app.florida.modules.bigSearch.ab

import android.text.TextUtils

import com.elvovel.app.nc_core.utils.ABTest

class BigSearchAB: ABTest.ABObserver() {
    override fun getAbGroupName(): String = "search_tab_simple"

    fun tabReduced(): Boolean {
        return TextUtils.equals("true", abGroup)
    }

    fun showOrderFilter(): Boolean {
        return TextUtils.equals("true", abGroup)
    }
}
