/*
 * Holds one page of jobs with page and total counters; the fields are var, so a holder can change
 * them after construction.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.nc_core.entity.job.Job
import java.io.Serializable

data class HomeJobData(
    var currentPage: Int = 0,
    var datas: List<Job> = listOf(),
    var totalCount: Int = 0,
    var totalPage: Int = 0
): Serializable
