package com.elvovel.app.florida.common

import android.util.Log
import org.json.JSONObject

/**
 * Stand-in for the cloud log service the tracking events are also sent to (not part of this
 * build): events are written to the device log.
 */
object SLSConfig {

    @JvmStatic
    fun track(logLocal: String, logJson: JSONObject?) {
        // A null logJson is printed as "null" by the string template.
        Log.d("SLS", "$logLocal $logJson")
    }
}
