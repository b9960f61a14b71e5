/*
 * Pairs a job id with its name, defaulting to 0 and empty.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class Job(
    val id: Int = 0,
    val name: String = ""
)
