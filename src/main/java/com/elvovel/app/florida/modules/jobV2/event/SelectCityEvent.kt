/*
 * Data class event for a chosen city string, its source tag, and a sync flag defaulting to 1.
 */
package com.elvovel.app.florida.modules.jobV2.event

data class SelectCityEvent(
    val city: String,
    val from: String,
    val syncWantJobCity: Int = 1
)
