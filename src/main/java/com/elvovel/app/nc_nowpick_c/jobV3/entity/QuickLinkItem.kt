/*
 * Holds one quick link; every field is optional and defaults to null.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

data class QuickLinkItem(
    val content: String? = null,
    val icon: String? = null,
    val router: String? = null,
    val type: Int? = null
)
