/*
 * Holds one boss entry; every field defaults to zero or an empty string, so none is null.
 */
package com.elvovel.app.florida.modules.company.entity

data class CompanyBossInfo(
    val activeTime: Long = 0,
    val avgProcessDay: Int = 0,
    val avgProcessRate: Int = 0,
    val bossId: Int = 0,
    val bossName: String = "",
    val bossUid: Int = 0,
    val companyId: Int = 0,
    val companyShortName: String = "",
    val jobCount: Int = 0,
    val userHead: String = "",
    val userJob: String = ""
)
