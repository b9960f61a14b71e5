/*
 * Tells whether a subject belongs to a company, and which one.
 */
package com.elvovel.app.florida.modules.topicTerminal.bean

data class SubjectIsCompanyInfo(
    val isCompany: Boolean = false,
    val companyId: String = ""
)
