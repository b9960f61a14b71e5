/*
 * Serializable settings holder with defaults: flush interval 10000, cellular limit 100*1024*1024 =
 * 104857600, bucket size 300, and the only mutable field, label.
 */
package com.elvovel.app.nc_core.trace

import java.io.Serializable

data class GioConfig(
    val flushInterval: Int = 10000,
    val cellularDataLimit: Int = 100 * 1024 * 1024,
    val bucketSize: Int = 300,
    var label: String? = "default",
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
