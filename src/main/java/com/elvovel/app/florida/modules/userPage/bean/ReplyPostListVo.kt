/*
 * Wraps one page of reply posts; the defaults describe an empty page.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class ReplyPostListVo(
    val curPage: Int = 0,
    val discussPosts: List<ReplyPost> = ArrayList(),
    val totalCount: Int = 0,
    val totalPage: Int = 0,
)
