/*
 * Holds one page of boss entries with paging counts; datas stays null when absent.
 */
package com.elvovel.app.florida.modules.company.entity

import java.util.ArrayList

data class CompanyBossInfoResult(
    val totalCount: Int = 1,
    val totalPage: Int = 1,
    val currentPage: Int = 1,
    val datas: ArrayList<CompanyBossInfo>? = null
)
