/*
 * A tab entry that pairs a numeric id with an optional display name.
 */
package com.elvovel.app.florida.modules.company.schedule.entity

data class CompanyJobProgressTab(
    val id:Int = 0,
    val name:String? = null
)
