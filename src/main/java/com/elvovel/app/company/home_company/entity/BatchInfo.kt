/*
 * Pairs an integer id with a name; both fields have defaults.
 */
package com.elvovel.app.company.home_company.entity

data class BatchInfo(
    val id:Int = 0,
    val name:String = ""
)
