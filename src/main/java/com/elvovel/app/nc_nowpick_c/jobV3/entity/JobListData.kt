/*
 * Holds one page of job listing data, with paging counters and several optional lists, and is
 * Serializable so the whole object can be passed along.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.entity.job.RecommendInternCompany
import java.io.Serializable

data class JobListData ( // 对应data
    var currentPage: Int = 0,
    var datas: List<Job> = emptyList(),
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    val dataL: List<Job>? = emptyList(),
    val dataR: List<JobSpecialPer>? = emptyList(),
    val companyInfoList: List<RecommendInternCompany>? = emptyList(), // 名企实习的数据
    var replenishJobsInfo: JobOfficalReplenishCard? // 内容可能为null时需要加？
): Serializable {

    companion object {
        /**
         * Fixed version id, so a serialized form is accepted as long as the class shape does not
         * change.
         */
        private const val serialVersionUID = 1L
    }

}
