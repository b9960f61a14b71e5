/*
 * Holds one page of discussion-center posts, with pinned posts kept apart from regular ones, plus
 * display flags and paging totals.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.Post

data class HomeV2DiscussInfo(
    // 置顶帖
    val topDiscussPosts: List<Post> = emptyList(),
    val discussPosts: List<Post> = emptyList(),
    val discuss_where: String = "",
    val show_rec_power: Boolean = false,
    val source_id: String = "",
    val totalCnt: Int = 0,
    val totalPage: Int = 0,
    val curPage: Int = 0
)
