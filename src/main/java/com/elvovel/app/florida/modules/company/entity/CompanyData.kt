/*
 * Wraps an optional list of Schedule items, null by default.
 */
package com.elvovel.app.florida.modules.company.entity

import java.util.ArrayList

data class CompanyData(
    val schedules: ArrayList<Schedule>? = null
)
