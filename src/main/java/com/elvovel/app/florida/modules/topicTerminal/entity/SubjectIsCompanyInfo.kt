/*
 * Pairs a company flag with its id, defaulting to false and an empty string.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

data class SubjectIsCompanyInfo(
    val isCompany: Boolean = false,
    val companyId: String = ""
)
