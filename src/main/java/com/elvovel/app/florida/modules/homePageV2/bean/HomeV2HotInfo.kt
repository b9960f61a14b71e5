/*
 * Holds hot-list items plus pinned top posts, each post carrying only an id and title.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemData

data class HomeV2HotInfo(
    val data: List<CommonItemData> = arrayListOf(),//列表
    val topPosts: List<TopPost> = arrayListOf(),
    val totalPage: Int = 100,
) {
    data class TopPost(
        val id: Long = 0L,
        val title: String = "",
    )
}
