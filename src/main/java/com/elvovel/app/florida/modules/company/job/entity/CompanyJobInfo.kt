package com.elvovel.app.florida.modules.company.job.entity

/**
 * description ：企业端 model
 */
data class CompanyJobInfo(
    val companyTotalJobCount : Int = 0 ,
    val jobListPage : JobListPage = JobListPage()
)
