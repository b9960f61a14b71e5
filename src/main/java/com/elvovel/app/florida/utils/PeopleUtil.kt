package com.elvovel.app.florida.utils

import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.florida.modules.main.HomeApi
import unnamed.scopeNet

/**
 * Keeps the tracking profile (people variables) of the logged-in user up to date.
 */
object PeopleUtil {

    /** Fetches the user's profile variables and hands them to the tracker. */
    @JvmStatic
    fun gioPeopleVariable() {
        scopeNet {
            HomeApi.service().gioPeopleVariable()
        }.success { result ->
            (result["data"] as? Map<*, *>)?.let {
                // Only a "data" object is handed to the tracker. A response without one leaves the
                // profile as it was.
                Gio.setPeopleVariable(org.json.JSONObject(it))
            }
        }.launch()
    }
}
