/*
 * Holds one page of company jobs with paging counters; datas may be null.
 */
package com.elvovel.app.florida.modules.jobSearch.bean

import com.elvovel.app.florida.common.bean.CompanyJob

data class CompanyJobListData(
    val currentPage: Int = 0,
    val datas: List<CompanyJob>? = listOf(),
    val totalCount: Int = 0,
    val totalPage: Int = 0
)
