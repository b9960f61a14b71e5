/*
 * Pairs hot discussion posts with company infos, and both lists default to empty.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class SearchHotPostInfo(
    val hotRankInfos: List<HotDiscussPost> = listOf(),
    val companyInfos: List<HotContentCompanyInfo> = listOf()
)
