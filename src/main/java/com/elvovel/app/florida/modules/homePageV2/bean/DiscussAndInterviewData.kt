package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.Post

/**
 * One page of the home discuss / interview list.
 */
data class DiscussAndInterviewData(
    val feeds: List<Post>? = null,
    val totalPage: Int = 0,
    val curPage: Int = 0
)
