/*
 * Pairs a company id with its name, which default to 0 and an empty string.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class Company(
    val id: Int = 0,
    val name: String = ""
)
