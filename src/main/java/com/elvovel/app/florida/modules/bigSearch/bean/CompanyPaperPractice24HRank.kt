/*
 * One company's entry in a 24-hour paper-practice ranking, exposed through the
 * SearchHotPracticeRankList type.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class CompanyPaperPractice24HRank(
    val companyName: String = "",
    val companyTag: Int = 0,
    val paperDoneNumber: Int = 234,
    val png: String = "",
    val rank: Int = 0
): SearchHotPracticeRankList
