/*
 * Holds one page of FeedVo items with its paging counters, which all default to zero.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserFeedListVo(
    val currentPage: Int = 0,
    val data: MutableList<FeedVo> = arrayListOf(),
    val itemsPerPage: Int = 0,
    val totalItems: Int = 0,
    val totalPages: Int = 0
)
