/*
 * Pairs a last-updated notification flag with an integer type, defaulting to false and 0.
 */
package com.elvovel.app.company.home_company.entity

data class LastNotifyEntity(
    val lastUpdatedNotify: Boolean = false,
    val type: Int = 0
)
