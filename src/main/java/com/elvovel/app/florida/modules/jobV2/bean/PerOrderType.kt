/*
 * Holds one serializable option; only selected can change, and id defaults to 1.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

data class PerOrderType(
    val id: Int? = 1,
    val name: String? = "",
    var selected: Boolean? = false
) : Serializable
