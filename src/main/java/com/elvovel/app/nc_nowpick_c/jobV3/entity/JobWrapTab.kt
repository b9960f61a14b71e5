/*
 * Pairs a tab label with its recruitType; only selected can be changed.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

data class JobWrapTab(
    val tabText: String,
    val recruitType: Int,
    var selected: Boolean
)
