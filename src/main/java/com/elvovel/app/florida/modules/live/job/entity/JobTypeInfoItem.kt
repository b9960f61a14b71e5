/*
 * Groups job tabs with a default set id and a module mark, all nullable.
 */
package com.elvovel.app.florida.modules.live.job.entity

data class JobTypeInfoItem(
    val deftJobSetId: String? = null,
    val jobTabList: List<JobTab>? = null,
    val moduleMark: String? = null
)
