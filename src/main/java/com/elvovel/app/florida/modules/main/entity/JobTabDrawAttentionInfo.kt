package com.elvovel.app.florida.modules.main.entity

/**
 * The tip over the job tab: how many new jobs there are and some of their names.
 */
data class JobTabDrawAttentionInfo(
    val jobCount: Int = 0,
    val jobNameList: List<String>? = null
)
