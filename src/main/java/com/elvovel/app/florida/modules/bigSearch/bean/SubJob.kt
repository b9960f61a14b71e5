/*
 * Sub job with a name and numeric id, defaulting to empty and zero.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SubJob(
    val name: String = "",
    val id: Int = 0
)
