/*
 * A Serializable summary of several company counts, a RecCompany list and a page URL. Every field
 * has a default, so any value left out becomes zero or empty.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import java.io.Serializable

data class SchoolCalendar(
    val hasBeginCompanyNum: Int = 0,
    val recommendCompanies: List<RecCompany> = arrayListOf(),
    val newBeginCompanyNum: Int = 0,
    val nearCloseNum: Int = 0,
    val companyLibraryNum: Int = 0,
    val companyLibraryH5Url: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
