/*
 * A named, typed tab; selected is mutable and ignored by equals and copy.
 */
package com.elvovel.app.florida.modules.live.job.entity

data class JobTab(
    val name: String? = null,
    val type: String? = null
) {
    var selected = false
}
