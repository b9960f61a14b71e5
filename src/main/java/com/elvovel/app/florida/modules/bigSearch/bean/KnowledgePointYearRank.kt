/*
 * Ranked tag entry with image, usage count and rank, usable wherever a SearchHotPracticeRankList
 * is expected.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class KnowledgePointYearRank(
    val png: String = "",
    val rank: Int = 0,
    val tagId: Int = 0,
    val tagName: String = "",
    val useNum: Int = 0
) : SearchHotPracticeRankList
