/*
 * Pairs a company id with a job count; both fields default to null.
 */
package com.elvovel.app.florida.modules.company.experience.entity

data class CompanyJobCountInfo(
    val companyId: Int? = null,
    val jobCnt: Int? = null
)
