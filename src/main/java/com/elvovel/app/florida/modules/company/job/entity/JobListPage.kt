package com.elvovel.app.florida.modules.company.job.entity

import com.elvovel.app.nc_core.entity.job.Job

/**
 * description ：企业端 model
 */
data class JobListPage(
    val currentPage : Int = 0 ,
    val datas : List<Job> = emptyList() ,
    val totalCount : Int = 0 ,
    val totalPage : Int = 0
)
