/*
 * Holds company and job lists; each entry is an id and a name, and all values default to empty or
 * zero.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class CompanyAndJobsBean(
    val companyList: List<Company> = listOf(),
    val jobList: List<Job> = listOf()
) {
    data class Company(
        val id: Int = 0,
        val name: String = ""
    )
    data class Job(
        val id: Int = 0,
        val name: String = ""
    )
}
