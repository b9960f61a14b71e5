/*
 * One page of Paper results with its page number, size and totals, all defaulting to zero or
 * empty.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

import com.elvovel.app.florida.common.bean.Paper

data class CompanyPaperBean(
    val currentPage: Int = 0,
    val data: List<Paper> = emptyList(),
    val pageSize: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0
)
