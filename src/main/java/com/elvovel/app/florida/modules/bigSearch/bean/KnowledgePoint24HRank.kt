/*
 * Holds one ranked tag's rank, id, name, use count and png string as a SearchHotPracticeRankList.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class KnowledgePoint24HRank(
    val png: String = "",
    val rank: Int = 0,
    val tagId: Int = 0,
    val tagName: String = "",
    val useNum: Int = 0
) : SearchHotPracticeRankList
