/*
 * Immutable holder that bundles three ranking lists with a job type name and number; every field
 * defaults to empty or zero.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchHotPracticeInfo(
    val companyPaperPractice24HRank: List<CompanyPaperPractice24HRank> = emptyList(),
    val knowledgePoint24HRank: List<KnowledgePoint24HRank> = emptyList(),
    val knowledgePointYearRank: List<KnowledgePointYearRank> = emptyList(),
    val jobTypeName: String = "",
    val jobType: Int = 0
)
