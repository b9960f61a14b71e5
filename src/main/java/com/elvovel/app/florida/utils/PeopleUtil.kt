package com.elvovel.app.florida.utils

import com.elvovel.app.nc_core.trace.Gio
import unnamed.LoginApi
import unnamed.NetworkManager
import unnamed.scopeNet

/**
 * Keeps the tracking profile (people variables) of the logged-in user up to date.
 */
object PeopleUtil {

    /** Fetches the user's profile variables and hands them to the tracker. */
    @JvmStatic
    fun gioPeopleVariable() {
        scopeNet {
            NetworkManager.get().retrofit.create(LoginApi::class.java).gioPeopleVariable()
        }.success { result ->
            (result["data"] as? Map<*, *>)?.let {
                Gio.setPeopleVariable(org.json.JSONObject(it))
            }
        }.launch()
    }
}
