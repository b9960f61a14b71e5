/*
 * A Serializable page of job results with paging counters. Alongside datas it carries the nullable
 * lists dataL, dataR and companyInfoList, each defaulting to empty.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import com.elvovel.app.nc_core.entity.job.Job
import java.io.Serializable

data class JobListData (
    var currentPage: Int = 0,
    var datas: List<Job> = emptyList(),
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    val dataL: List<Job>? = emptyList(),
    val dataR: List<JobSpecialPer>? = emptyList(),
    val companyInfoList: List<RecommendInternCompany>? = emptyList(),
) : Serializable
