/*
 * Holds one page of UserPost items with page number and totals.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserPostListVo(
    val curPage: Int = 0,
    val discussPosts: List<UserPost> = arrayListOf(),
    val totalCnt: Int = 0,
    val totalCount: Int = 0,
    val totalPage: Int = 0
)
